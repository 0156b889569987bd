/*
 * Click listener that only dismisses the static adDialog; unlike DismissAndShowAdClickListener it
 * never schedules the rewarded video.
 */
package kr.callerio.home.game.simpleheroesep01;

import android.view.View;

class DismissAdDialogClickListener implements View.OnClickListener {
    final GameActivity activity;

    DismissAdDialogClickListener(GameActivity gameActivity) {
        this.activity = gameActivity;
    }

    @Override
    public void onClick(View view) {
        GameActivity.adDialog.dismiss();
    }
}
