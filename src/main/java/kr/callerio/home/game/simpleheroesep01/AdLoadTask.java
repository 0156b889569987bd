/*
 * Runnable that, when run, only calls requestRewardedLoad on the activity it was built with.
 */
package kr.callerio.home.game.simpleheroesep01;

class AdLoadTask implements Runnable {
    final GameActivity activity;

    AdLoadTask(GameActivity gameActivity) {
        this.activity = gameActivity;
    }

    @Override
    public void run() {
        this.activity.requestRewardedLoad();
    }
}
