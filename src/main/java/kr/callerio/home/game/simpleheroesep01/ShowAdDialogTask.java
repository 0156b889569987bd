/*
 * Runnable whose only action is showing the static adDialog when it runs.
 */
package kr.callerio.home.game.simpleheroesep01;

class ShowAdDialogTask implements Runnable {
    final GameActivity activity;

    ShowAdDialogTask(GameActivity gameActivity) {
        this.activity = gameActivity;
    }

    @Override
    public void run() {
        GameActivity.adDialog.show();
    }
}
