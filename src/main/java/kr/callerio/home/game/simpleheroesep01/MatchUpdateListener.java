package kr.callerio.home.game.simpleheroesep01;

import kr.callerio.home.game.simpleheroesep01.billing.HelperResult;
import kr.callerio.home.game.simpleheroesep01.billing.MatchChangeListener;
import kr.callerio.home.game.simpleheroesep01.billing.MatchResult;
import kr.callerio.home.game.simpleheroesep01.resources.SceneManager;

/**
 * A verified purchase is consumed; any other outcome ends the purchase as a cancel does.
 */
class MatchUpdateListener implements MatchChangeListener {
    final GameActivity activity;

    MatchUpdateListener(GameActivity gameActivity) {
        this.activity = gameActivity;
    }

    @Override
    public void onPurchaseFinished(HelperResult result, MatchResult purchase) {
        if (result.isSuccess() && this.activity.verifySnapshot(purchase)) {
            this.activity.cloudSaveHelper.consume(purchase, this.activity.loadCallback);
        } else {
            this.activity.adCompleted = true;
            this.activity.gameEnded = true;
            SceneManager.getInstance().getCurrentScene().handleEvent(10000);
        }
    }
}
