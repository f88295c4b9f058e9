/*
 * Reacts to an earlier step by querying subscription purchases for the manager's productIds,
 * whatever that step's result. After a success, the query result goes to the
 * ForwardPurchaseCallback; after a failure, it goes to the RoutingPurchaseCallback.
 */
package com.dortalor.sdk.ik_sdk.purchase;

import kotlin.jvm.internal.Intrinsics;

import com.dortalor.android.sdk.billing.dto.PurchaseInfo;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBillingErrorCode;

public final class SubsPurchaseCallback implements PurchaseOutcomeListener {

    public final PurchaseManager manager;
    public final ForwardPurchaseCallback successCallback;
    public final RoutingPurchaseCallback failureCallback;

    public SubsPurchaseCallback(PurchaseManager purchaseManager, ForwardPurchaseCallback forwardPurchaseCallback, RoutingPurchaseCallback routingPurchaseCallback) {
        this.manager = purchaseManager;
        this.successCallback = forwardPurchaseCallback;
        this.failureCallback = routingPurchaseCallback;
    }

    @Override // com.dortalor.sdk.ik_sdk.purchase.PurchaseOutcomeListener
    public final void onSuccess(PurchaseInfo purchaseInfo) {
        // The purchaseInfo received here is not used, and productIds is read from the manager at
        // call time.
        this.manager.queryPurchases("subs", this.manager.productIds, this.successCallback);
    }

    @Override // com.dortalor.sdk.ik_sdk.purchase.PurchaseOutcomeListener
    public final void onFailure(IKSdkBillingErrorCode iKSdkBillingErrorCode) {
        // The error code is only null-checked; it is not passed on to the query.
        Intrinsics.checkNotNullParameter(iKSdkBillingErrorCode, "error");
        this.manager.queryPurchases("subs", this.manager.productIds, this.failureCallback);
    }
}
