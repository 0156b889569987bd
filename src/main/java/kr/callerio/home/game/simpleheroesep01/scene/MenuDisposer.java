/*
 * Runnable that MenuScene.disposeScene queues on the engine. It tears down the child menu scene
 * first, then the MenuScene itself, and finally requests garbage collection.
 */
package kr.callerio.home.game.simpleheroesep01.scene;

class MenuDisposer implements Runnable {
    final MenuScene menu;

    MenuDisposer(MenuScene menuScene) {
        this.menu = menuScene;
    }

    @Override
    public void run() {
        // The child menu is released before its parent scene.
        this.menu.menuScene.b();
        this.menu.menuScene.aF();
        this.menu.menuScene.aD();
        this.menu.menuScene.aC();
        this.menu.menuScene.aB();
        this.menu.menuScene.aN();
        this.menu.bh();
        this.menu.aD();
        this.menu.aF();
        this.menu.bi();
        this.menu.aC();
        this.menu.aB();
        this.menu.aN();
        System.gc();
    }
}
