/*
 * Hands both purchase outcomes to PurchaseManager together with the wrapped delegate, leaving it
 * to the manager to decide how each outcome reaches that delegate.
 */
package com.dortalor.sdk.ik_sdk.purchase;

import kotlin.jvm.internal.Intrinsics;

import com.dortalor.android.sdk.billing.dto.PurchaseInfo;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBillingErrorCode;

public final class ForwardPurchaseCallback implements PurchaseOutcomeListener {

    public final PurchaseManager manager;
    public final PurchaseOutcomeListener delegate;

    public ForwardPurchaseCallback(PurchaseManager purchaseManager, PurchaseOutcomeListener purchaseOutcomeListener) {
        this.manager = purchaseManager;
        this.delegate = purchaseOutcomeListener;
    }

    @Override // com.dortalor.sdk.ik_sdk.purchase.PurchaseOutcomeListener
    public final void onSuccess(PurchaseInfo purchaseInfo) {
        // The purchase info is forwarded as received, with no null check here.
        this.manager.handlePurchaseSuccess(purchaseInfo, this.delegate);
    }

    @Override // com.dortalor.sdk.ik_sdk.purchase.PurchaseOutcomeListener
    public final void onFailure(IKSdkBillingErrorCode iKSdkBillingErrorCode) {
        // A null error code throws at this check, before the manager is reached.
        Intrinsics.checkNotNullParameter(iKSdkBillingErrorCode, "error");
        this.manager.handlePurchaseFailure(iKSdkBillingErrorCode, this.delegate);
    }
}
