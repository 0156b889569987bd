/*
 * Click listener that dismisses the static stopDialog and then fades to the menu scene using the
 * engine held by ResourceManager.
 */
package kr.callerio.home.game.simpleheroesep01;

import android.view.View;

import kr.callerio.home.game.simpleheroesep01.resources.ResourceManager;
import kr.callerio.home.game.simpleheroesep01.resources.SceneManager;

class DismissAndExitClickListener implements View.OnClickListener {
    final GameActivity activity;

    DismissAndExitClickListener(GameActivity gameActivity) {
        this.activity = gameActivity;
    }

    @Override
    public void onClick(View view) {
        // Exit: back to the menu.
        GameActivity.stopDialog.dismiss();
        // The dismiss runs first, so the dialog is closed before the scene change is requested.
        SceneManager.getInstance().fadeToMenu(ResourceManager.getInstance().engine);
    }
}
