package kr.callerio.home.game.simpleheroesep01;

/**
 * The listener of refreshCloudItems: consumes the owned products as MatchResultListener does.
 */
class MatchCompleteListener extends MatchResultListener {
    MatchCompleteListener(GameActivity gameActivity) {
        super(gameActivity);
    }
}
