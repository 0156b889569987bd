package kr.callerio.home.game.simpleheroesep01.scene;

class LoadingRunnable implements Runnable {
    final LoadingScene loadingScene;

    LoadingRunnable(LoadingScene loadingSceneRef) {
        super();
        loadingScene = loadingSceneRef;
    }

    @Override
    public void run() {
        // Tears the loading scene down in the same order as MenuDisposer; System.gc() is a request
        // made only after all have finished.
        loadingScene.bh();
        loadingScene.aD();
        loadingScene.aF();
        loadingScene.bi();
        loadingScene.aC();
        loadingScene.aB();
        loadingScene.aN();
        System.gc();
    }
}
