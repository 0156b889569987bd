// Stand-in for Play Games saved games (com.google.android.gms.games.snapshot.Snapshots): an in-memory store of the bytes of each snapshot by its unique name.
package com.google.android.gms.games.snapshot;

import android.content.Intent;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class Snapshots {
    public static final int STATUS_OK = 0;
    public static final int STATUS_SNAPSHOT_NOT_FOUND = 4000;
    public static final int STATUS_SNAPSHOT_CONFLICT = 4004;

    public interface OpenSnapshotResult extends Result {
        Snapshot getSnapshot();

        Snapshot getConflictingSnapshot();

        String getConflictId();
    }

    /**
     * The committed versions of each snapshot by unique name. A commit made on a version that another
     * commit has since replaced is kept beside it: two or more versions are a conflict.
     */
    private final Map<String, List<Snapshot>> versions = new HashMap<>();

    public Intent getSelectSnapshotIntent(GoogleApiClient client, String title, boolean allowAddButton,
            boolean allowDelete, int maxSnapshots) {
        return new Intent("com.google.android.gms.games.SHOW_SELECT_SNAPSHOT")
                .putExtra("com.google.android.gms.games.TITLE", title)
                .putExtra("com.google.android.gms.games.ALLOW_CREATE_SNAPSHOT", allowAddButton)
                .putExtra("com.google.android.gms.games.ALLOW_DELETE_SNAPSHOT", allowDelete)
                .putExtra("com.google.android.gms.games.MAX_SNAPSHOTS", maxSnapshots);
    }

    public synchronized PendingResult<OpenSnapshotResult> open(GoogleApiClient client, String uniqueName,
            boolean createIfNotFound) {
        if (!this.versions.containsKey(uniqueName)) {
            if (!createIfNotFound) {
                return result(STATUS_SNAPSHOT_NOT_FOUND, null, null, null);
            }
            List<Snapshot> created = new ArrayList<>();
            created.add(new Snapshot(new SnapshotMetadata(uniqueName, android.os.SystemClock.elapsedRealtime(), ""), new byte[0], null));
            this.versions.put(uniqueName, created);
        }
        return this.opened(uniqueName);
    }

    /** Keeps the chosen snapshot in place of the two versions that were in conflict. */
    public synchronized PendingResult<OpenSnapshotResult> resolveConflict(GoogleApiClient client, String conflictId,
            Snapshot snapshot) {
        // The conflict id is the snapshot's unique name here, while the library's is an opaque id
        // taken from getConflictId.
        List<Snapshot> list = this.versions.get(conflictId);
        list.remove(1);
        list.set(0, this.committed(snapshot, snapshot.getMetadata().getDescription()));
        return this.opened(conflictId);
    }

    public synchronized PendingResult<Result> commitAndClose(GoogleApiClient client, Snapshot snapshot,
            SnapshotMetadataChange change) {
        List<Snapshot> list = this.versions.get(snapshot.getMetadata().getUniqueName());
        // The change's cover image is dropped here, while the library stores it with the snapshot.
        Snapshot committed = this.committed(snapshot, change.description);
        int index = list.indexOf(snapshot.base);
        if (index >= 0) {
            list.set(index, committed);
        } else {
            list.add(committed);
        }
        return new PendingResult<Result>(() -> new Status(STATUS_OK));
    }

    private Snapshot committed(Snapshot snapshot, String description) {
        SnapshotMetadata metadata = new SnapshotMetadata(snapshot.getMetadata().getUniqueName(),
                snapshot.getSnapshotContents().modified, description);
        return new Snapshot(metadata, snapshot.getSnapshotContents().bytes(), null);
    }

    private PendingResult<OpenSnapshotResult> opened(String uniqueName) {
        List<Snapshot> list = this.versions.get(uniqueName);
        if (list.size() > 1) {
            return result(STATUS_SNAPSHOT_CONFLICT, list.get(0).open(), list.get(1).open(), uniqueName);
        }
        return result(STATUS_OK, list.get(0).open(), null, null);
    }

    private static PendingResult<OpenSnapshotResult> result(final int statusCode, final Snapshot snapshot,
            final Snapshot conflictingSnapshot, final String conflictId) {
        return new PendingResult<OpenSnapshotResult>(new OpenSnapshotResult() {
            @Override
            public Status getStatus() {
                return new Status(statusCode);
            }

            @Override
            public Snapshot getSnapshot() {
                return snapshot;
            }

            @Override
            public Snapshot getConflictingSnapshot() {
                return conflictingSnapshot;
            }

            @Override
            public String getConflictId() {
                return conflictId;
            }
        });
    }
}
