// Stand-in for the ads SDK's rewarded video ad: a load succeeds and a show runs opened, started, rewarded, closed, each through the listener on the main looper.
package com.google.android.gms.ads.reward;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;

public final class RewardedVideoAd {
    /** The reward that one view pays: the ad unit's setting on the ad server (the game pays on 10). */
    static final int UNIT_REWARD = 10;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private RewardedVideoAdListener listener;
    private boolean loading;
    private boolean loaded;

    public void setRewardedVideoAdListener(RewardedVideoAdListener listener) {
        this.listener = listener;
    }

    public boolean isLoaded() {
        return this.loaded;
    }

    public void loadAd(String adUnitId, AdRequest request) {
        if (this.loading || this.loaded) {
            return;
        }
        this.loading = true;
        // Every load succeeds a turn later, while the SDK's load may fail instead.
        this.handler.post(() -> {
            this.loading = false;
            this.loaded = true;
            if (this.listener != null) {
                this.listener.onRewardedVideoAdLoaded();
            }
        });
    }

    public void show() {
        if (!this.loaded) {
            return;
        }
        this.loaded = false;
        // Every show runs through to the reward in one turn, while in the SDK a user who closes
        // the video early gets no onRewarded.
        this.handler.post(() -> {
            if (this.listener != null) {
                this.listener.onRewardedVideoAdOpened();
                this.listener.onRewardedVideoStarted();
                this.listener.onRewarded(new RewardItem(UNIT_REWARD));
                this.listener.onRewardedVideoAdClosed();
            }
        });
    }

    public void pause(Context context) {
    }

    public void resume(Context context) {
    }

    public void destroy(Context context) {
        this.listener = null;
    }
}
