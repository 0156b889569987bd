/*
 * Runnable whose only action is showing the static stopDialog when it runs.
 */
package kr.callerio.home.game.simpleheroesep01;

class ShowDialogTask implements Runnable {
    final GameActivity activity;

    ShowDialogTask(GameActivity gameActivity) {
        this.activity = gameActivity;
    }

    @Override
    public void run() {
        GameActivity.stopDialog.show();
    }
}
