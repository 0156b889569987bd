/*
 * Click listener that dismisses the static adDialog and then calls the activity's scheduleAdShow,
 * leaving the actual show to that method.
 */
package kr.callerio.home.game.simpleheroesep01;

import android.view.View;

class DismissAndShowAdClickListener implements View.OnClickListener {
    final GameActivity activity;

    DismissAndShowAdClickListener(GameActivity gameActivity) {
        this.activity = gameActivity;
    }

    @Override
    public void onClick(View view) {
        // OK on the confirm-ad dialog: close it and show the rewarded video.
        GameActivity.adDialog.dismiss();
        this.activity.scheduleAdShow();
    }
}
