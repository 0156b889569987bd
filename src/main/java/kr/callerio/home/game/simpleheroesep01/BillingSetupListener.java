/*
 * Receives the posted result of BillingHelper.startSetup. Only on a zero response does it create
 * the activity's query, purchase, refresh and consume listeners and then call queryProducts; after
 * a failed setup those listeners stay uncreated.
 */
package kr.callerio.home.game.simpleheroesep01;

import kr.callerio.home.game.simpleheroesep01.billing.HelperResult;
import kr.callerio.home.game.simpleheroesep01.billing.SetupListener;

class BillingSetupListener implements SetupListener {
    final GameActivity activity;

    BillingSetupListener(GameActivity gameActivity) {
        this.activity = gameActivity;
    }

    @Override
    public void onSetupFinished(HelperResult result) {
        // Once billing is set up, the listeners exist and the two products are looked up.
        if (result.isSuccess()) {
            this.activity.createQueryListener();
            this.activity.createPurchaseListener();
            this.activity.createRefreshListener();
            this.activity.createConsumeListener();
            this.activity.queryProducts();
        }
    }
}
