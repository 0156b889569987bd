// Stand-in for the contents of a Play Games saved game (com.google.android.gms.games.snapshot.SnapshotContents).
package com.google.android.gms.games.snapshot;

import java.io.IOException;

public final class SnapshotContents {
    private byte[] bytes;
    /** When the bytes were last written (on the device clock, which tests drive); a commit keeps it as the snapshot's modification time. */
    long modified;

    SnapshotContents(byte[] bytes, long modified) {
        this.bytes = bytes.clone();
        this.modified = modified;
    }

    public boolean writeBytes(byte[] content) {
        this.bytes = content.clone();
        this.modified = android.os.SystemClock.elapsedRealtime();
        // This always reports success, while the library's write returns false when it fails.
        return true;
    }

    public byte[] readFully() throws IOException {
        return this.bytes.clone();
    }

    byte[] bytes() {
        return this.bytes.clone();
    }
}
