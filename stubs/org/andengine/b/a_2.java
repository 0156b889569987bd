// Stand-in for the engine's Engine (AndEngine GLES2, obfuscated name); ticks on the main looper, no rendering.
package org.andengine.b;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import java.util.ArrayList;

public class a_2 {
    /** The fixed update step, in seconds. */
    public static final float STEP = 1.0f / 60.0f;

    private final org.andengine.b.c.c options;
    private final org.andengine.b.a.b camera;
    private final ArrayList<org.andengine.b.b.c_x> handlers = new ArrayList<>();
    private final ArrayList<Runnable> runnables = new ArrayList<>();
    private final org.andengine.a.c.c soundManager = new org.andengine.a.c.c();
    private final org.andengine.a.b.c musicManager = new org.andengine.a.b.c();
    private final Handler looper = new Handler(Looper.getMainLooper());
    private org.andengine.c.c.e scene;
    private android.os.Vibrator vibrator;
    private boolean running;
    private long startTime;
    private long ticks;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (!a_2.this.running) {
                return;
            }
            // Every tick passes the fixed STEP, however much time really passed; AndEngine's
            // Engine passes the elapsed time it measures.
            a_2.this.onUpdate(STEP);
            a_2.this.ticks++;
            if (a_2.this.running) {
                a_2.this.looper.postAtTime(this, a_2.this.startTime + Math.round(a_2.this.ticks * 1000.0 / 60.0));
            }
        }
    };

    public a_2(org.andengine.b.c.c options) {
        this.options = options;
        this.camera = options.getCamera();
    }

    public void a(org.andengine.c.c.e scene) { this.scene = scene; }

    public org.andengine.b.a.b getCamera() { return this.camera; }

    public void a(org.andengine.b.b.c_x handler) {
        // A handler that is already registered is not added again here; AndEngine's Engine adds it
        // a second time, so it is updated twice a tick.
        if (!this.handlers.contains(handler)) {
            this.handlers.add(handler);
        }
    }

    public void b(org.andengine.b.b.c_x handler) { this.handlers.remove(handler); }

    public void a(Runnable r) { this.runnables.add(r); }

    public boolean a(android.content.Context ctx) {
        this.vibrator = (android.os.Vibrator) ctx.getSystemService(android.content.Context.VIBRATOR_SERVICE);
        return this.vibrator != null;
    }

    /** vibrate(ms), once enabled with a(Context). */
    public void c(long ms) {
        // Without a vibrator this does nothing; AndEngine's Engine throws IllegalStateException
        // when vibrate is called before the vibrator is enabled.
        if (this.vibrator != null) {
            this.vibrator.vibrate(ms);
        }
    }

    /** Read as vibrate(ms) too (GameActivity.vibrate; nothing calls it). */
    public void b(long ms) { this.c(ms); }

    public boolean b() { return this.running; }

    public void start() {
        if (!this.running) {
            this.running = true;
            this.startTime = SystemClock.uptimeMillis();
            this.ticks = 0;
            this.looper.postAtTime(this.tick, this.startTime + Math.round(1000.0 / 60.0));
        }
    }

    public void d() {
        this.running = false;
        this.looper.removeCallbacks(this.tick);
    }

    public org.andengine.a.c.c k() { return this.soundManager; }

    public org.andengine.a.b.c l() { return this.musicManager; }

    /** One engine step: queued runnables, update handlers, camera, then the scene tree. */
    public void onUpdate(float secondsElapsed) {
        ArrayList<Runnable> queued = new ArrayList<>(this.runnables);
        this.runnables.clear();
        for (Runnable r : queued) {
            r.run();
        }
        for (org.andengine.b.b.c_x handler : new ArrayList<>(this.handlers)) {
            if (this.handlers.contains(handler)) {
                handler.b_(secondsElapsed);
            }
        }
        this.camera.onUpdate(secondsElapsed);
        if (this.scene != null) {
            this.scene.b_(secondsElapsed);
        }
    }

    /**
     * A touch at camera coordinates (450 x 800, y up); action as MotionEvent's (0 down, 1 up, 2 move,
     * 3 cancel). Ignored while the engine is stopped, as the engine did.
     */
    public boolean onTouch(float cameraX, float cameraY, int action) {
        if (!this.running || this.scene == null) {
            return false;
        }
        float sceneX = this.camera.getXMin() + cameraX;
        float sceneY = this.camera.getYMin() + cameraY;
        return this.scene.onSceneTouchEvent(new org.andengine.e.b.a_2(action, sceneX, sceneY));
    }
}
