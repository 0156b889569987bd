/*
 * Click listener that dismisses the static stopDialog and then fades into the game scene again on
 * ResourceManager's engine.
 */
package kr.callerio.home.game.simpleheroesep01;

import android.view.View;

import kr.callerio.home.game.simpleheroesep01.resources.ResourceManager;
import kr.callerio.home.game.simpleheroesep01.resources.SceneManager;

class DismissAndRestartClickListener implements View.OnClickListener {
    final GameActivity activity;

    DismissAndRestartClickListener(GameActivity gameActivity) {
        this.activity = gameActivity;
    }

    @Override
    public void onClick(View view) {
        // Restart: the same stage again.
        GameActivity.stopDialog.dismiss();
        // As with Exit, the dialog is dismissed before fadeToGame is called.
        SceneManager.getInstance().fadeToGame(ResourceManager.getInstance().engine);
    }
}
