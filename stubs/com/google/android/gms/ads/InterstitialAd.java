// Stand-in for the ads SDK's interstitial ad: a load succeeds and a show opens and closes it, each reported through the listener on the main looper.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class InterstitialAd {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AdListener listener = new AdListener() { };
    private boolean loading;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public boolean isLoaded() {
        return this.loaded;
    }

    public void loadAd(AdRequest request) {
        if (this.loading || this.loaded) {
            return;
        }
        this.loading = true;
        // Every load succeeds a main-looper turn later, while the SDK's load may fail and call
        // onAdFailedToLoad instead.
        this.handler.post(() -> {
            this.loading = false;
            this.loaded = true;
            this.listener.onAdLoaded();
        });
    }

    public void show() {
        if (!this.loaded) {
            return;
        }
        this.loaded = false;
        this.handler.post(() -> {
            this.listener.onAdOpened();
            this.listener.onAdClosed();
        });
    }
}
