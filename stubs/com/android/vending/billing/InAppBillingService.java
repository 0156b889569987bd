// Stand-in for the store's in-app billing service that the game's billing helper binds to: it answers unpaid (a purchase screen ends RESULT_CANCELED) unless a test pays.
package com.android.vending.billing;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.Context;
import android.content.Intent;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class InAppBillingService {
    public static final int RESULT_OK = 0;
    public static final int RESULT_USER_CANCELED = 1;
    public static final int RESULT_ERROR = 6;
    public static final int RESULT_ITEM_NOT_OWNED = 8;
    public static final String RESPONSE_CODE = "RESPONSE_CODE";
    public static final String INAPP_PURCHASE_DATA = "INAPP_PURCHASE_DATA";
    public static final String ACTION_PURCHASE = "com.android.vending.billing.PURCHASE";
    private static final String EXTRA_SKU = "sku";
    private static final String EXTRA_PAYLOAD = "developerPayload";

    private static final InAppBillingService instance = new InAppBillingService();

    /** Purchase data (JSON) of the items owned and not yet consumed, by purchase token. */
    private final Map<String, String> owned = new LinkedHashMap<>();
    /** Products the user will pay for on the purchase screen; only a test puts one here. */
    private final Set<String> payFor = new HashSet<>();
    private int purchases;

    public static InAppBillingService bind(Context context) {
        // The context is ignored, and one shared instance returns at once, keeping purchases for
        // as long as the class is loaded. The store's service is instead bound asynchronously
        // through Context.bindService.
        return instance;
    }

    public int isBillingSupported(String packageName) {
        // This always returns RESULT_OK for any package, whereas the store answers with an error
        // code such as BILLING_UNAVAILABLE where billing is not supported.
        return RESULT_OK;
    }

    public synchronized List<String> getPurchases(String packageName) {
        return new ArrayList<>(this.owned.values());
    }

    /** The intent of the store's purchase screen for one product. */
    public Intent getBuyIntent(String packageName, String sku, String developerPayload) {
        return new Intent(ACTION_PURCHASE).putExtra(EXTRA_SKU, sku).putExtra(EXTRA_PAYLOAD, developerPayload);
    }

    /**
     * What the purchase screen of a buy intent answers, as it reaches the caller's onActivityResult:
     * cancelled, unless the user pays, and then the product is owned until it is consumed.
     */
    public synchronized Instrumentation.ActivityResult answer(Intent buyIntent) {
        String sku = buyIntent.getStringExtra(EXTRA_SKU);
        if (!this.payFor.remove(sku)) {
            return new Instrumentation.ActivityResult(Activity.RESULT_CANCELED,
                    new Intent().putExtra(RESPONSE_CODE, RESULT_USER_CANCELED));
        }
        String token = "purchase-" + (++this.purchases);
        String data;
        try {
            data = new JSONObject().put("productId", sku)
                    .put("developerPayload", buyIntent.getStringExtra(EXTRA_PAYLOAD))
                    .put("purchaseToken", token).toString();
        } catch (JSONException e) {
            return new Instrumentation.ActivityResult(Activity.RESULT_OK, new Intent().putExtra(RESPONSE_CODE, RESULT_ERROR));
        }
        this.owned.put(token, data);
        return new Instrumentation.ActivityResult(Activity.RESULT_OK,
                new Intent().putExtra(RESPONSE_CODE, RESULT_OK).putExtra(INAPP_PURCHASE_DATA, data));
    }

    public synchronized int consumePurchase(String packageName, String purchaseToken) {
        return this.owned.remove(purchaseToken) != null ? RESULT_OK : RESULT_ITEM_NOT_OWNED;
    }

    /** For a test only: the user pays on the next purchase screen of this product. */
    public synchronized void payNextPurchase(String sku) {
        this.payFor.add(sku);
    }
}
