/*
 * Background task that opens the snapshot with creation allowed, waits for the result and resolves
 * it through the activity; a resolved snapshot goes to saveSnapshot, and a null one is skipped.
 * onPostExecute closes the progress dialog either way, after a null check because the dialog may
 * not exist.
 */
package kr.callerio.home.game.simpleheroesep01;

import android.os.AsyncTask;

import com.google.android.gms.games.Games;
import com.google.android.gms.games.snapshot.Snapshot;
import com.google.android.gms.games.snapshot.Snapshots;

/**
 * Saves the game into the snapshot named savedGameName, creating it if needed.
 */
class SnapshotSaveTask extends AsyncTask<Void, Void, Void> {
    final GameActivity activity;

    SnapshotSaveTask(GameActivity gameActivity) {
        this.activity = gameActivity;
    }

    @Override
    protected Void doInBackground(Void... params) {
        final Snapshots.OpenSnapshotResult result = Games.Snapshots.open(
                this.activity.googleApiClient, this.activity.savedGameName, true).await();
        final Snapshot snapshot = this.activity.resolveOpenResult(result, 0);
        if (snapshot != null) {
            this.activity.saveSnapshot(snapshot);
        }
        return null;
    }

    @Override
    protected void onPostExecute(Void unused) {
        if (this.activity.progressDialog != null) {
            this.activity.progressDialog.dismiss();
        }
    }
}
