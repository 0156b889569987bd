/*
 * Immutable wrapper; every code other than 0, user cancel included, counts as failure.
 */
package kr.callerio.home.game.simpleheroesep01.billing;

/**
 * The outcome of a billing call: the store's response code, 0 for success.
 */
public class HelperResult {
    private final int response;

    HelperResult(int response) {
        this.response = response;
    }

    public boolean isSuccess() {
        return this.response == 0;
    }
}
