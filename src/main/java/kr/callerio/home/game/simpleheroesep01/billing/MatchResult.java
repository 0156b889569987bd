/*
 * Built from the store's purchase JSON; the constructor throws only when the text is not a JSON
 * object, and a missing field becomes an empty string through optString.
 */
package kr.callerio.home.game.simpleheroesep01.billing;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One purchase: its product id, the payload given when it was bought, and the token that consumes it.
 */
public class MatchResult {
    private final String id;
    private final String payload;
    /**
     * Package-private so BillingHelper.consume can read it directly.
     */
    final String token;

    MatchResult(final String purchaseData) throws JSONException {
        final JSONObject json = new JSONObject(purchaseData);
        this.id = json.optString("productId");
        this.payload = json.optString("developerPayload");
        this.token = json.optString("purchaseToken");
    }

    public String getId() {
        return this.id;
    }

    public String getPayload() {
        return this.payload;
    }
}
