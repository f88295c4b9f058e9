// Stand-in for Google Play Billing's com.android.billingclient.api.BillingClient (Play Billing is not
// served here and the Play Store can't be reached). It connects at once, lists every product asked
// for with a price, and answers unpaid: a purchase flow ends as cancelled by the user, and the
// owned list is empty. Only code among the tests may put a purchase into OWNED, or have the next
// purchase flow paid (PAY_NEXT_FLOW).
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.List;

public class BillingClient {
    /** Purchases the store holds for this user; empty unless a test puts one in. */
    static final List<Purchase> OWNED = new ArrayList<>();

    /** The purchase the next purchase flow ends with; none unless a test sets it. */
    static Purchase PAY_NEXT_FLOW;

    private final PurchasesUpdatedListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean ready;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public boolean isReady() {
        return ready;
    }

    public void startConnection(BillingClientStateListener stateListener) {
        ready = true;
        handler.post(() -> stateListener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK, "")));
    }

    public void endConnection() {
        ready = false;
    }

    public BillingResult isFeatureSupported(String feature) {
        return new BillingResult(BillingResponseCode.OK, "");
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener responseListener) {
        List<ProductDetails> details = new ArrayList<>();
        for (QueryProductDetailsParams.Product product : params.productList) {
            long micros = ProductType.SUBS.equals(product.productType) ? 2_990_000L : 4_990_000L;
            details.add(new ProductDetails(product.productId, product.productType,
                new ProductDetails.OneTimePurchaseOfferDetails(String.format(java.util.Locale.US, "$%.2f", micros / 1_000_000.0), micros, "USD")));
        }
        handler.post(() -> responseListener.onProductDetailsResponse(new BillingResult(BillingResponseCode.OK, ""), details));
    }

    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        Purchase paid = PAY_NEXT_FLOW;
        PAY_NEXT_FLOW = null;
        if (paid == null) {
            handler.post(() -> listener.onPurchasesUpdated(new BillingResult(BillingResponseCode.USER_CANCELED, "cancelled"), null));
            return new BillingResult(BillingResponseCode.OK, "");
        }
        // As the store does, an upgrade's new subscription replaces the one it names.
        if (params.subscriptionUpdateParams != null) {
            OWNED.removeIf(p -> p.getPurchaseToken().equals(params.subscriptionUpdateParams.oldPurchaseToken));
        }
        OWNED.add(paid);
        List<Purchase> bought = new ArrayList<>();
        bought.add(paid);
        handler.post(() -> listener.onPurchasesUpdated(new BillingResult(BillingResponseCode.OK, ""), bought));
        return new BillingResult(BillingResponseCode.OK, "");
    }

    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener responseListener) {
        List<Purchase> owned = new ArrayList<>(OWNED);
        handler.post(() -> responseListener.onQueryPurchasesResponse(new BillingResult(BillingResponseCode.OK, ""), owned));
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            return new BillingClient(listener);
        }
    }

    public static final class ProductType {
        public static final String INAPP = "inapp";
        public static final String SUBS = "subs";
    }

    public static final class BillingResponseCode {
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int ERROR = 6;
        public static final int ITEM_ALREADY_OWNED = 7;
    }
}
