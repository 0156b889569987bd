/*
 * Subclass with only a forwarding constructor; it is a separate type, while its behaviour is
 * inherited unchanged.
 */
package kr.callerio.home.game.simpleheroesep01;

/**
 * The listener of refreshProducts: consumes the owned products as OwnedProductsListener does.
 */
class RefreshedProductsListener extends OwnedProductsListener {
    RefreshedProductsListener(GameActivity gameActivity) {
        super(gameActivity);
    }
}
