/*
 * Callback interface whose call BillingHelper.consume posts to the main looper.
 */
package kr.callerio.home.game.simpleheroesep01.billing;

/**
 * Told when a purchase has been consumed.
 */
public interface ConsumeFinishedListener {
    void onConsumeFinished(MatchResult purchase, HelperResult result);
}
