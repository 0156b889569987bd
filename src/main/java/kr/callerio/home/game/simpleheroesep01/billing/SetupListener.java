/*
 * Callback interface; startSetup posts the setup outcome to it on the main looper.
 */
package kr.callerio.home.game.simpleheroesep01.billing;

public interface SetupListener {
    void onSetupFinished(HelperResult result);
}
