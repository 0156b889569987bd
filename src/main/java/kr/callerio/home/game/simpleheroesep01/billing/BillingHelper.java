/*
 * Holds the bound service, a main-looper Handler and one pending purchase. startSetup must run
 * first, since every other call uses the service it binds. Setup, query and consume work on the
 * calling thread and only post the listener call; launchFlow records the pending purchase for
 * handleActivityResult.
 */
package kr.callerio.home.game.simpleheroesep01.billing;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.android.vending.billing.InAppBillingService;

import org.json.JSONException;

import java.util.List;

/**
 * In-app billing helper: binds the store's billing service, lists the owned products, opens the
 * purchase screen and consumes what was bought. Setup, query and consume answer on the main looper;
 * a purchase answers in handleActivityResult.
 */
public class BillingHelper {
    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private InAppBillingService service;
    /**
     * Recorded by launchFlow and checked by handleActivityResult; only one purchase can be
     * pending, and a second launchFlow replaces the first one's code and listener.
     */
    private int requestCode;
    private PurchaseFinishedListener purchaseListener;

    // The public key would check the store's signatures; it is a hidden string, so the purchase
    // check is the payload's (GameActivity.verifySnapshot).
    public BillingHelper(final Context ctx, final String base64PublicKey) {
        this.context = ctx;
    }

    public void startSetup(final SetupListener listener) {
        this.service = InAppBillingService.bind(this.context);
        // The service's answer is used as the response code, so setup succeeds only when it is 0.
        final HelperResult result = new HelperResult(this.service.isBillingSupported(this.context.getPackageName()));
        this.handler.post(() -> listener.onSetupFinished(result));
    }

    // Product details (prices) are never read, so only the owned purchases are listed.
    public void queryItemsWithDetails(final boolean querySkuDetails, final List<String> moreSkus,
            final QueryFinishedListener listener) {
        final OwnedPurchases items = new OwnedPurchases();
        // Stays RESULT_OK unless a purchase string fails to parse; then the whole query reports an
        // error, yet the purchases parsed before it are still handed over.
        int response = InAppBillingService.RESULT_OK;
        try {
            for (final String data : this.service.getPurchases(this.context.getPackageName())) {
                items.add(new MatchResult(data));
            }
        } catch (JSONException e) {
            response = InAppBillingService.RESULT_ERROR;
        }
        final HelperResult result = new HelperResult(response);
        this.handler.post(() -> listener.onQueryFinished(result, items));
    }

    public void queryItems(final QueryFinishedListener listener) {
        this.queryItemsWithDetails(false, null, listener);
    }

    public void launchFlow(final Activity act, final String sku, final int requestCode,
            final PurchaseFinishedListener listener, final String payload) {
        this.requestCode = requestCode;
        this.purchaseListener = listener;
        // The answer comes back as an activity result with this requestCode, and must be forwarded
        // to handleActivityResult to reach the listener.
        act.startActivityForResult(this.service.getBuyIntent(act.getPackageName(), sku, payload), requestCode);
    }

    public boolean handleActivityResult(final int requestCode, final int resultCode, final Intent data) {
        if (requestCode != this.requestCode || this.purchaseListener == null) {
            return false;
        }
        final PurchaseFinishedListener listener = this.purchaseListener;
        // Cleared before the listener runs, so each launched purchase is answered at most once,
        // even if the listener starts a new one.
        this.purchaseListener = null;
        final String purchaseData = (data == null) ? null : data.getStringExtra(InAppBillingService.INAPP_PURCHASE_DATA);
        MatchResult purchase = null;
        // Example: RESULT_OK with unparsable data leaves purchase null and reports RESULT_ERROR;
        // RESULT_CANCELED reports RESULT_USER_CANCELED, both with a null purchase.
        if (resultCode == Activity.RESULT_OK && purchaseData != null) {
            try {
                purchase = new MatchResult(purchaseData);
            } catch (JSONException e) {
            }
        }
        if (purchase != null) {
            // Unlike the other listeners, this one is called directly rather than posted, on the
            // thread that delivered the activity result.
            listener.onPurchaseFinished(new HelperResult(InAppBillingService.RESULT_OK), purchase);
        } else {
            listener.onPurchaseFinished(new HelperResult((resultCode == Activity.RESULT_CANCELED)
                    ? InAppBillingService.RESULT_USER_CANCELED : InAppBillingService.RESULT_ERROR), null);
        }
        return true;
    }

    public void consume(final MatchResult purchase, final ConsumeFinishedListener listener) {
        final HelperResult result = new HelperResult(this.service.consumePurchase(this.context.getPackageName(), purchase.token));
        this.handler.post(() -> listener.onConsumeFinished(purchase, result));
    }

    public void dispose() {
        this.service = null;
        this.purchaseListener = null;
    }
}
