package kr.callerio.home.game.simpleheroesep01;

class ShowSecondDialogTask implements Runnable {
    final GameActivity activity;

    ShowSecondDialogTask(GameActivity gameActivity) {
        this.activity = gameActivity;
    }

    @Override
    public void run() {
        GameActivity.adDialog.show();
    }
}
