package com.android.billingclient.api;

/**
 * Test-only: puts a paid purchase into the Play Billing stand-in's store, has its next purchase
 * flow paid, or empties it.
 */
public final class TestStore {
    private TestStore() {
    }

    public static void addPaid(String json, String signature) throws Exception {
        BillingClient.OWNED.add(new Purchase(json, signature));
    }

    /** The next purchase flow ends paid with this purchase (which the store then owns). */
    public static void payNextFlow(String json, String signature) throws Exception {
        BillingClient.PAY_NEXT_FLOW = new Purchase(json, signature);
    }

    public static void clear() {
        BillingClient.OWNED.clear();
        BillingClient.PAY_NEXT_FLOW = null;
    }
}
