// Stand-in for a Play Games saved game (com.google.android.gms.games.snapshot.Snapshot): one version of it, as committed or as opened.
package com.google.android.gms.games.snapshot;

public final class Snapshot {
    private final SnapshotMetadata metadata;
    private final SnapshotContents contents;
    /** The committed version this one was opened from; null for a committed version. */
    final Snapshot base;

    Snapshot(SnapshotMetadata metadata, byte[] bytes, Snapshot base) {
        this.metadata = metadata;
        this.contents = new SnapshotContents(bytes, metadata.getLastModifiedTimestamp());
        this.base = base;
    }

    public SnapshotMetadata getMetadata() {
        return this.metadata;
    }

    public SnapshotContents getSnapshotContents() {
        return this.contents;
    }

    Snapshot open() {
        return new Snapshot(this.metadata, this.contents.bytes(), this);
    }
}
