/*
 * Runnable that shows the static interstitialAd only when isLoaded is true; an ad still loading is
 * skipped, not retried.
 */
package kr.callerio.home.game.simpleheroesep01;

class InterstitialShowTask implements Runnable {
    final GameActivity activity;

    InterstitialShowTask(GameActivity gameActivity) {
        this.activity = gameActivity;
    }

    @Override
    public void run() {
        if (GameActivity.interstitialAd.isLoaded()) {
            GameActivity.interstitialAd.show();
        }
    }
}
