/*
 * Dismiss listener whose only work is starting the engine held by ResourceManager; it does not
 * read the dialog argument, so one instance can serve any dialog.
 */
package kr.callerio.home.game.simpleheroesep01;

import android.content.DialogInterface;

import kr.callerio.home.game.simpleheroesep01.resources.ResourceManager;

class DismissDialogListener implements DialogInterface.OnDismissListener {
    final GameActivity activity;

    DismissDialogListener(GameActivity gameActivity) {
        this.activity = gameActivity;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // showPausedUi stopped the engine; every way out of the stop dialog starts it again.
        ResourceManager.getInstance().engine.start();
    }
}
