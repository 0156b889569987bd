/*
 * Background task: doInBackground opens the snapshot without allowing creation, waits for the
 * result, resolves it through the activity and reads the full contents. onPostExecute then stores
 * the bytes on the activity, loads them into GameState, applies them and writes the preferences,
 * in that order. With no bytes nothing is loaded, but the progress dialog is still closed.
 */
package kr.callerio.home.game.simpleheroesep01;

import android.os.AsyncTask;

import com.google.android.gms.games.Games;
import com.google.android.gms.games.snapshot.Snapshot;
import com.google.android.gms.games.snapshot.Snapshots;

import java.io.IOException;

import kr.callerio.home.game.simpleheroesep01.resources.GameState;

/**
 * Reads the snapshot named savedGameName back into GameState and the local preferences.
 */
class SnapshotReadTask extends AsyncTask<Void, Void, byte[]> {
    final GameActivity activity;

    SnapshotReadTask(GameActivity gameActivity) {
        this.activity = gameActivity;
    }

    @Override
    protected byte[] doInBackground(Void... params) {
        // await blocks the calling thread, which is why the open happens in doInBackground and not
        // on the main thread.
        final Snapshots.OpenSnapshotResult result = Games.Snapshots.open(
                this.activity.googleApiClient, this.activity.savedGameName, false).await();
        final Snapshot snapshot = this.activity.resolveOpenResult(result, 0);
        if (snapshot != null) {
            try {
                return snapshot.getSnapshotContents().readFully();
            } catch (IOException e) {
            }
        }
        return null;
    }

    @Override
    protected void onPostExecute(byte[] bytes) {
        if (bytes != null) {
            this.activity.snapshotBytes = bytes;
            GameState.getInstance().load(this.activity.snapshotBytes);
            GameState.getInstance().applyLoadedData();
            this.activity.savePrefs();
        }
        if (this.activity.progressDialog != null) {
            this.activity.progressDialog.dismiss();
        }
    }
}
