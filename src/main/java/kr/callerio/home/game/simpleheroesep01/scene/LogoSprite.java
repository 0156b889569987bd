/*
 * Splash logo sprite whose overridden a_ runs the parent's behaviour first and then calls d() on
 * the GL state it receives; it keeps the SplashScene that built it.
 */
package kr.callerio.home.game.simpleheroesep01.scene;

class LogoSprite extends org.andengine.c.e.e {
    final SplashScene splash;

    LogoSprite(SplashScene splashScene, float pX, float pY, org.andengine.opengl.c.c.b pTextureRegion, org.andengine.opengl.d.e pVertexBufferObjectManager) {
        super(pX, pY, pTextureRegion, pVertexBufferObjectManager);
        this.splash = splashScene;
    }

    @Override
    protected void a_(org.andengine.opengl.util.g pGLState, org.andengine.b.a.b paramCamera) {
        super.a_(pGLState, paramCamera);
        pGLState.d();
    }
}
