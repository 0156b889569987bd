/*
 * Callback interface to which BillingHelper posts each query's answer on the main looper.
 */
package kr.callerio.home.game.simpleheroesep01.billing;

/**
 * Told the owned products once a query has finished.
 */
public interface QueryFinishedListener {
    void onQueryFinished(HelperResult result, OwnedPurchases items);
}
