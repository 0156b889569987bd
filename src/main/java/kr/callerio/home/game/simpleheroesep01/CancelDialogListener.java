/*
 * Cancel listener that dismisses the static stopDialog explicitly, so a cancel goes through the
 * same dismiss path as a button press, including any dismiss listener on it.
 */
package kr.callerio.home.game.simpleheroesep01;

import android.content.DialogInterface;

class CancelDialogListener implements DialogInterface.OnCancelListener {
    final GameActivity activity;

    CancelDialogListener(GameActivity gameActivity) {
        this.activity = gameActivity;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // The back key on the stop dialog resumes, as its Resume button does.
        GameActivity.stopDialog.dismiss();
    }
}
