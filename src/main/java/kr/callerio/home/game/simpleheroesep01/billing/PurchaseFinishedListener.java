/*
 * Called directly, not posted, by BillingHelper.handleActivityResult, once per launched purchase.
 */
package kr.callerio.home.game.simpleheroesep01.billing;

/**
 * Told the outcome of a purchase screen; the purchase is null unless it succeeded.
 */
public interface PurchaseFinishedListener {
    void onPurchaseFinished(HelperResult result, MatchResult purchase);
}
