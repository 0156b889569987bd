package kr.callerio.home.game.simpleheroesep01;

import kr.callerio.home.game.simpleheroesep01.billing.HelperResult;
import kr.callerio.home.game.simpleheroesep01.billing.SetupListener;

class TurnEventListener implements SetupListener {
    final GameActivity activity;

    TurnEventListener(GameActivity gameActivity) {
        this.activity = gameActivity;
    }

    @Override
    public void onSetupFinished(HelperResult result) {
        // Once billing is set up, the listeners exist and the two products are looked up.
        if (result.isSuccess()) {
            this.activity.createOpenCallback();
            this.activity.createListCallback();
            this.activity.createSaveCallback();
            this.activity.createLoadCallback();
            this.activity.queryCloudItems();
        }
    }
}
