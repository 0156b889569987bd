/*
 * Ad listener that reacts only to the close event: it loads the static interstitialAd again with a
 * default request, so a later isLoaded check can succeed.
 */
package kr.callerio.home.game.simpleheroesep01;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

class AdReloadListener extends AdListener {
    final GameActivity activity;

    AdReloadListener(GameActivity gameActivity) {
        this.activity = gameActivity;
    }

    @Override
    public void onAdClosed() {
        GameActivity.interstitialAd.loadAd(new AdRequest.Builder().build());
    }
}
