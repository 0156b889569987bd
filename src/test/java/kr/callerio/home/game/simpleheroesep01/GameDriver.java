/*
 * Drives GameActivity under Robolectric the way the system and a player would. The static starters
 * build and resume the activity and reset the process-wide singleton state that an earlier test in
 * the same JVM left behind; they can also wait out the splash or press Start on a chosen stage.
 * Instance methods feed input (touches in the 450 x 800 camera space, the back key) and advance
 * the main looper's clock, which is what runs the engine. Each input method idles the looper
 * afterwards, so queued work has run before the test asserts. texts() reads what the scene tree
 * shows, and exitStatus turns System.exit into a returned value.
 */
package kr.callerio.home.game.simpleheroesep01;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import kr.callerio.home.game.simpleheroesep01.resources.GameState;
import kr.callerio.home.game.simpleheroesep01.resources.ResourceManager;
import kr.callerio.home.game.simpleheroesep01.resources.SceneManager;
import kr.callerio.home.game.simpleheroesep01.resources.SceneType;
import kr.callerio.home.game.simpleheroesep01.scene2.BaseScene;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Starts GameActivity as Android would and plays a finger, the back key and the clock on it. */
public final class GameDriver {
    /**
     * Public so tests can pause and resume the activity through its lifecycle; activity is the
     * instance this controller built.
     */
    public final ActivityController<GameActivity> controller;
    public final GameActivity activity;

    private GameDriver(ActivityController<GameActivity> controller) {
        this.controller = controller;
        this.activity = controller.get();
    }

    /**
     * The activity built, created, started and resumed. SceneManager and GameState are singletons
     * made once per process (the program ends its process on leaving); a test JVM starts many
     * activities, so the scene type, the engine and the arena flags kept from an earlier one are set
     * back as a new process has them.
     */
    public static GameDriver start() {
        // Set before setup(), so the new activity is created with SceneManager already back on the
        // splash type, as at a fresh process start.
        setSceneManager("sceneType", SceneType.SCENE_SPLASH);
        GameDriver game = new GameDriver(Robolectric.buildActivity(GameActivity.class).setup());
        // Read after setup(), so SceneManager gets the engine value present once the new activity
        // is running.
        setSceneManager("engine", ResourceManager.getInstance().engine);
        // Both arena flags are cleared after setup; startStage sets them again for its own stage.
        GameState.getInstance().inArena = false;
        GameState.getInstance().arenaMode = 0;
        return game;
    }

    /** The activity started and the 3 s splash waited out, so the menu shows. */
    public static GameDriver startAtMenu() {
        GameDriver game = start();
        game.waitSeconds(3);
        return game;
    }

    /**
     * Start on the menu, on the given stage of a game with no score yet and the given coins;
     * arenaMode 0 plays the stage itself, 1 to 4 the arena's end modes.
     */
    public static GameDriver startStage(int progress, int arenaMode, int coins) {
        GameDriver game = startAtMenu();
        GameState state = GameState.getInstance();
        // Written once the menu shows and before Start is tapped, so the stage that loads reads
        // these values.
        state.progress = progress;
        state.inArena = arenaMode > 0;
        state.arenaMode = arenaMode;
        state.score = 0;
        state.coins = coins;
        // (225, 264) is the menu's Start item. Loading takes about 0.6 s (see StartTest), so the 2
        // s wait reaches the game scene.
        game.tap(225, 264);
        game.waitSeconds(2);
        return game;
    }

    private static void setSceneManager(String name, Object value) {
        try {
            // getDeclaredField sees only fields declared on SceneManager itself. Any reflection
            // failure becomes an AssertionError, so the test stops instead of running on stale
            // state.
            Field field = SceneManager.class.getDeclaredField(name);
            field.setAccessible(true);
            field.set(SceneManager.getInstance(), value);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Runs the main looper, and so the engine, for that much clock. */
    public void waitSeconds(float seconds) {
        // idleFor moves Robolectric's clock forward and runs everything due within that span. The
        // seconds are rounded to whole milliseconds, e.g. 0.05f gives 50 ms and 2.4f gives 2400
        // ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.round(seconds * 1000)));
    }

    /** Touch down and up at camera coordinates (450 x 800, y up) on the content view. */
    public void tap(float x, float y) {
        touch(MotionEvent.ACTION_DOWN, x, y);
        // Lets 50 ms of clock run between down and up, rather than delivering both at the same
        // instant.
        waitSeconds(0.05f);
        touch(MotionEvent.ACTION_UP, x, y);
    }

    /** A finger put down, moved or lifted at camera coordinates (450 x 800, y up) on the content view. */
    public void touch(int action, float x, float y) {
        // The first child of the content frame is the view the activity set as its content;
        // touches go straight to it.
        View view = ((ViewGroup) this.activity.findViewById(android.R.id.content)).getChildAt(0);
        // Before layout a view reports a size of 0. Falling back to 450 x 800 then makes the
        // mapping one to one.
        float width = view.getWidth() > 0 ? view.getWidth() : 450f;
        float height = view.getHeight() > 0 ? view.getHeight() : 800f;
        long now = SystemClock.uptimeMillis();
        // y is flipped because camera y grows upward and view y downward. Example: on a 900 x 1600
        // view, camera (225, 264) becomes pixel (450, 1600 - 528 = 1072).
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x * width / 450f, height - y * height / 800f, 0));
        // idle() runs what the touch queued without moving the clock.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The back key, down and up, through the activity. */
    public void back() {
        // Both halves of the press are sent, so the activity sees a complete press whichever half
        // it acts on.
        this.activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        this.activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        shadowOf(Looper.getMainLooper()).idle();
    }

    public BaseScene scene() {
        // Read from SceneManager on every call, so it follows scene changes the engine makes.
        return SceneManager.getInstance().getCurrentScene();
    }

    /** The strings of the visible texts in the current scene and its child scenes. */
    public List<String> texts() {
        List<String> texts = new ArrayList<>();
        // Follows getChildScene down the chain until null, collecting each parent scene before the
        // scenes layered on it.
        for (org.andengine.c.c.e scene = scene(); scene != null; scene = scene.getChildScene()) {
            collectTexts(scene, texts);
        }
        return texts;
    }

    private static void collectTexts(org.andengine.c.a_x entity, List<String> texts) {
        // Returning here skips the whole subtree, so a hidden parent hides its children's texts
        // even if they are marked visible.
        if (!entity.isVisible()) {
            return;
        }
        if (entity instanceof org.andengine.c.f.b_2) {
            // String.valueOf gives a String whatever type the text has, and "null" for a null
            // text.
            texts.add(String.valueOf(((org.andengine.c.f.b_2) entity).getText()));
        }
        for (org.andengine.c.c_2 child : entity.getChildren()) {
            // Depth-first: each child's texts come after its parent's, in child order.
            collectTexts((org.andengine.c.a_x) child, texts);
        }
    }

    /** Thrown in place of ending the JVM. */
    static final class ExitCalled extends SecurityException {
        /**
         * Carried out to exitStatus, which returns it in place of the JVM ending.
         */
        final int status;

        ExitCalled(int status) {
            super("System.exit(" + status + ")");
            this.status = status;
        }
    }

    /**
     * Runs the action with System.exit trapped: returns the status the program tried to end with,
     * or null when it didn't try.
     */
    @SuppressWarnings("removal")
    public static Integer exitStatus(Runnable action) {
        SecurityManager previous = System.getSecurityManager();
        // Both checkPermission overloads are empty, so installing this manager refuses nothing but
        // exit.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(java.security.Permission permission) {
            }

            @Override
            public void checkPermission(java.security.Permission permission, Object context) {
            }

            @Override
            public void checkExit(int status) {
                // Throwing here stops System.exit before the JVM halts; the exception unwinds out
                // of the action to the catch below.
                throw new ExitCalled(status);
            }
        });
        try {
            action.run();
            // null means the action finished without trying to exit.
            return null;
        } catch (ExitCalled exit) {
            return exit.status;
        } finally {
            // Restores the previous manager on every path, including other exceptions, so later
            // exits are not trapped.
            System.setSecurityManager(previous);
        }
    }
}
