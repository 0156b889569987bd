// Stand-in for the ads SDK's reward of a watched rewarded video (com.google.android.gms.ads.reward.RewardItem).
package com.google.android.gms.ads.reward;

public final class RewardItem {
    private final int amount;

    RewardItem(int amount) {
        this.amount = amount;
    }

    /**
     * Only the amount is kept here; the SDK's reward also names its type through getType.
     */
    public int getAmount() {
        return this.amount;
    }
}
