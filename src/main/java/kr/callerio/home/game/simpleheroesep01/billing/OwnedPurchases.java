/*
 * Filled by BillingHelper from the purchase list; a later purchase with the same id replaces an
 * earlier one, and an unknown id gives null.
 */
package kr.callerio.home.game.simpleheroesep01.billing;

import java.util.HashMap;
import java.util.Map;

/**
 * The owned purchases, by product id.
 */
public class OwnedPurchases {
    private final Map<String, MatchResult> items = new HashMap<String, MatchResult>();

    void add(final MatchResult item) {
        this.items.put(item.getId(), item);
    }

    public MatchResult getItem(final String sku) {
        return this.items.get(sku);
    }
}
