package kr.callerio.home.game.simpleheroesep01.scene;

class LoadingRunnable implements Runnable {
    final LoadingScene loadingScene;

    LoadingRunnable(LoadingScene loadingSceneRef) {
        super();
        loadingScene = loadingSceneRef;
    }

    @Override
    public void run() {
        // Loads run in this fixed order; System.gc() is a request made only after all have
        // finished.
        loadingScene.loadTextures();
        loadingScene.loadSounds();
        loadingScene.loadFonts();
        loadingScene.loadBackgrounds();
        loadingScene.loadEnemies();
        loadingScene.loadEffects();
        loadingScene.loadLevelData();
        System.gc();
    }
}
