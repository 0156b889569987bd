/*
 * Runs the game from a script instead of fixed assertions. The steps property is split on
 * semicolons and each step on whitespace, and each step is played in turn on one GameDriver. After
 * each step the runner prints the scene type and the visible texts. A step that tries to exit
 * prints its status and ends the run.
 */
package kr.callerio.home.game.simpleheroesep01;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start: plays -Dsteps="wait 3; tap 225 264; back" on GameActivity and prints, after each
 * step, the current scene's type and the texts it shows.
 */
@RunWith(RobolectricTestRunner.class)
public class GameRunner {
    @Test
    public void play() {
        GameDriver game = GameDriver.start();
        print("start", game);
        // With no property the only step is "wait 3", enough to pass the splash. An empty segment
        // such as "wait 1;;back" leaves words[0] empty and falls to the default case.
        for (String step : System.getProperty("steps", "wait 3").split(";")) {
            String[] words = step.trim().split("\\s+");
            // Each step runs inside exitStatus, so back on the menu reports a status instead of
            // ending the JVM. A missing number, as in "tap 225", throws
            // ArrayIndexOutOfBoundsException.
            Integer exit = GameDriver.exitStatus(() -> {
                switch (words[0]) {
                    case "wait":
                        game.waitSeconds(Float.parseFloat(words[1]));
                        break;
                    case "tap":
                        game.tap(Float.parseFloat(words[1]), Float.parseFloat(words[2]));
                        break;
                    case "back":
                        game.back();
                        break;
                    default:
                        throw new IllegalArgumentException("unknown step: " + step);
                }
            });
            if (exit != null) {
                System.out.println(step.trim() + " -> exit " + exit);
                // No further steps run once the program has asked to end.
                return;
            }
            print(step.trim(), game);
        }
    }

    private static void print(String step, GameDriver game) {
        System.out.println(step + " -> " + game.scene().getSceneType() + " " + game.texts());
    }
}
