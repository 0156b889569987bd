package kr.callerio.home.game.simpleheroesep01.scene;

class ScrollTracker extends org.andengine.c.c.a.d {

    final GameScene owner;
    float lastValue = 0;
    float offset = 0;

    ScrollTracker(GameScene owner, float pRed, float pGreen, float pBlue) {
            super(pRed, pGreen, pBlue);
            this.owner = owner;
    }

    @Override
    public void b_(float pSecondsElapsed) {

            // Each change in camera.l() is cancelled by moving offset the other way.
            // Example: l() going 0, then 5, then 8 leaves offset at -8.
            float mScrollValue = owner.camera.l();

            if(lastValue != mScrollValue) {
                    offset -= mScrollValue - lastValue;
                    b(offset);
                    lastValue = mScrollValue;
            }
            super.b_(pSecondsElapsed);
    }
}
