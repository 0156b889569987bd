/*
 * Consume callback posted by BillingHelper.consume on the main looper; it reads neither argument,
 * so a failed consume ends the purchase exactly as a successful one does.
 */
package kr.callerio.home.game.simpleheroesep01;

import kr.callerio.home.game.simpleheroesep01.billing.HelperResult;
import kr.callerio.home.game.simpleheroesep01.billing.MatchResult;
import kr.callerio.home.game.simpleheroesep01.billing.ConsumeFinishedListener;
import kr.callerio.home.game.simpleheroesep01.resources.SceneManager;

/**
 * A consumed purchase ends the purchase and tells the scene (event 10000).
 */
class ConsumeResultListener implements ConsumeFinishedListener {
    final GameActivity activity;

    ConsumeResultListener(GameActivity gameActivity) {
        this.activity = gameActivity;
    }

    @Override
    public void onConsumeFinished(MatchResult purchase, HelperResult result) {
        this.activity.adCompleted = true;
        this.activity.gameEnded = true;
        // Flags are set before the event, so handling that reads them sees both true.
        SceneManager.getInstance().getCurrentScene().handleEvent(10000);
    }
}
