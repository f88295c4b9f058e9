package com.android.billingclient.api;

/**
 * Test-only: puts a paid purchase into the Play Billing stand-in's store, or empties it.
 */
public final class TestStore {
    private TestStore() {
    }

    public static void addPaid(String json, String signature) throws Exception {
        BillingClient.OWNED.add(new Purchase(json, signature));
    }

    public static void clear() {
        BillingClient.OWNED.clear();
    }
}
