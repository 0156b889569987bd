/*
 * Click listener whose sole action is dismissing the static stopDialog; it touches neither the
 * engine nor any scene itself.
 */
package kr.callerio.home.game.simpleheroesep01;

import android.view.View;

class DismissDialogClickListener implements View.OnClickListener {
    final GameActivity activity;

    DismissDialogClickListener(GameActivity gameActivity) {
        this.activity = gameActivity;
    }

    @Override
    public void onClick(View view) {
        // Resume: DismissDialogListener starts the engine again.
        GameActivity.stopDialog.dismiss();
    }
}
