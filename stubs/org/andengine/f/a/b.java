// Stand-in for the engine's BaseGameActivity (AndEngine GLES2, obfuscated name): runs the game's hooks, forwards touches; no rendering.
package org.andengine.f.a;

import android.app.Activity;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

public abstract class b extends Activity {
    /** The camera's size in world units. */
    public static final float CAMERA_WIDTH = 450.0f;
    public static final float CAMERA_HEIGHT = 800.0f;

    protected org.andengine.b.a_2 ae;
    private final org.andengine.opengl.d.e vertexBufferObjectManager = new org.andengine.opengl.d.e();
    private final org.andengine.opengl.c.e_x textureManager = new org.andengine.opengl.c.e_x();
    private final org.andengine.opengl.a.c_x fontManager = new org.andengine.opengl.a.c_x();
    private boolean gameCreated;
    private boolean gamePaused = true;

    public b() {
    }

    /**
     * The content view's pixel (x right, y down) in camera coordinates (450 x 800, y up): the
     * camera fills the whole view; a view with no size yet counts as 450 x 800.
     */
    public static float[] viewToCamera(float pixelX, float pixelY, int viewWidth, int viewHeight) {
        float width = viewWidth > 0 ? viewWidth : CAMERA_WIDTH;
        float height = viewHeight > 0 ? viewHeight : CAMERA_HEIGHT;
        // A 900 x 1600 view maps pixel (450, 400) to (225, 600), since 450 * 450 / 900 = 225 and
        // (1600 - 400) * 800 / 1600 = 600. This fixed stretch ignores the engine options, whereas
        // AndEngine converts touches through the configured camera.
        return new float[] { pixelX * CAMERA_WIDTH / width, (height - pixelY) * CAMERA_HEIGHT / height };
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.ae = this.a(this.c());
        this.setContentView(new View(this) {
            @Override
            public boolean onTouchEvent(MotionEvent event) {
                float[] point = viewToCamera(event.getX(), event.getY(), this.getWidth(), this.getHeight());
                if (b.this.ae != null) {
                    b.this.ae.onTouch(point[0], point[1], event.getActionMasked());
                }
                return true;
            }
        });
        // The resource, scene and populate hooks run here synchronously, in that order, before the
        // first onResume. AndEngine runs them later, on the render thread, once its surface
        // exists.
        this.a(new org.andengine.f.b() {
            @Override
            public void a() {
                b.this.a(new org.andengine.f.c() {
                    @Override
                    public void a(org.andengine.c.c.e scene) {
                        b.this.ae.a(scene);
                        b.this.a(scene, new org.andengine.f.d() {
                            @Override
                            public void a() {
                                b.this.gameCreated = true;
                            }
                        });
                    }
                });
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (this.gameCreated && this.gamePaused) {
            this.d();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (this.gameCreated && !this.gamePaused) {
            this.e();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (this.gameCreated) {
            this.f();
        }
    }

    public org.andengine.opengl.d.e I() { return this.vertexBufferObjectManager; }

    public org.andengine.opengl.c.e_x J() { return this.textureManager; }

    public org.andengine.opengl.a.c_x K() { return this.fontManager; }

    /** onCreateEngineOptions. */
    public abstract org.andengine.b.c.c c();

    /** onCreateEngine. */
    public org.andengine.b.a_2 a(org.andengine.b.c.c options) {
        return new org.andengine.b.a_2(options);
    }

    /** onCreateResources. */
    public abstract void a(org.andengine.f.b callback);

    /** onCreateScene. */
    public abstract void a(org.andengine.f.c callback);

    /** onPopulateScene. */
    public abstract void a(org.andengine.c.c.e scene, org.andengine.f.d callback);

    /** onResumeGame: starts the engine. */
    public void d() {
        this.gamePaused = false;
        this.ae.start();
    }

    /** onPauseGame: stops the engine. */
    public void e() {
        this.gamePaused = true;
        this.ae.d();
    }

    /** onGameDestroyed. */
    public void f() {
        this.ae.d();
    }
}
