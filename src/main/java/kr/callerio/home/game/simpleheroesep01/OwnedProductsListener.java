/*
 * Query callback that BillingHelper posts to the main looper. On a zero response it looks up the
 * saveKey and loadKey products in the owned map and asks the activity to consume each one that is
 * present and passes verifySnapshot. The two checks are independent, so one call may consume
 * neither, either or both; a failed query consumes nothing.
 */
package kr.callerio.home.game.simpleheroesep01;

import kr.callerio.home.game.simpleheroesep01.billing.HelperResult;
import kr.callerio.home.game.simpleheroesep01.billing.QueryFinishedListener;
import kr.callerio.home.game.simpleheroesep01.billing.MatchResult;
import kr.callerio.home.game.simpleheroesep01.billing.OwnedPurchases;

/**
 * Consumes each of the two products that is owned and whose payload verifies.
 */
class OwnedProductsListener implements QueryFinishedListener {
    final GameActivity activity;

    OwnedProductsListener(GameActivity gameActivity) {
        this.activity = gameActivity;
    }

    @Override
    public void onQueryFinished(HelperResult result, OwnedPurchases items) {
        if (result.isSuccess()) {
            final MatchResult saveItem = items.getItem(this.activity.saveKey);
            if (saveItem != null && this.activity.verifySnapshot(saveItem)) {
                this.activity.consumeProduct(items, this.activity.saveKey);
            }
            final MatchResult loadItem = items.getItem(this.activity.loadKey);
            if (loadItem != null && this.activity.verifySnapshot(loadItem)) {
                this.activity.consumeProduct(items, this.activity.loadKey);
            }
        }
    }
}
