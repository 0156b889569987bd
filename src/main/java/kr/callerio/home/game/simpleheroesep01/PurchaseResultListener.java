/*
 * Purchase callback called directly from BillingHelper.handleActivityResult. A success whose
 * payload verifies is passed to consume, with the activity's consumeListener receiving the answer;
 * a cancel, an error or a failed verification sets both flags and sends event 10000 at once.
 */
package kr.callerio.home.game.simpleheroesep01;

import kr.callerio.home.game.simpleheroesep01.billing.HelperResult;
import kr.callerio.home.game.simpleheroesep01.billing.PurchaseFinishedListener;
import kr.callerio.home.game.simpleheroesep01.billing.MatchResult;
import kr.callerio.home.game.simpleheroesep01.resources.SceneManager;

/**
 * A verified purchase is consumed; any other outcome ends the purchase as a cancel does.
 */
class PurchaseResultListener implements PurchaseFinishedListener {
    final GameActivity activity;

    PurchaseResultListener(GameActivity gameActivity) {
        this.activity = gameActivity;
    }

    @Override
    public void onPurchaseFinished(HelperResult result, MatchResult purchase) {
        // On failure the purchase is null, and the short-circuit keeps it from reaching
        // verifySnapshot.
        if (result.isSuccess() && this.activity.verifySnapshot(purchase)) {
            this.activity.billingHelper.consume(purchase, this.activity.consumeListener);
        } else {
            this.activity.adCompleted = true;
            this.activity.gameEnded = true;
            SceneManager.getInstance().getCurrentScene().handleEvent(10000);
        }
    }
}
