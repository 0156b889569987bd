/*
 * Runnable that shows the activity's rewarded video only when isLoaded reports true; an unloaded
 * video makes the run a no-op.
 */
package kr.callerio.home.game.simpleheroesep01;

class AdShowTask implements Runnable {
    final GameActivity activity;

    AdShowTask(GameActivity gameActivity) {
        this.activity = gameActivity;
    }

    @Override
    public void run() {
        if (this.activity.rewardedVideoAd.isLoaded()) {
            this.activity.rewardedVideoAd.show();
        }
    }
}
