/*
 * Completes one purchase for a known product id. On success it saves the purchase to the manager's
 * history store and tells the listener given at construction. It then tells any listener waiting
 * for that product in the manager's pendingListeners map and removes that entry. On failure it
 * does the same steps without the save. A null store or listener at any step is skipped.
 */
package com.dortalor.sdk.ik_sdk.purchase;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;

import com.dortalor.android.sdk.billing.dto.PurchaseInfo;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBillingErrorCode;
import com.dortalor.sdk.ik_sdk.listener.PurchaseListener;

public final class PurchaseResultCallback implements PurchaseOutcomeListener {

    public final PurchaseManager manager;
    public final String productId;
    public final PurchaseInfo purchaseInfo;
    public final PurchaseListener listener;

    public PurchaseResultCallback(PurchaseManager purchaseManager, String str, PurchaseInfo purchaseInfo, PurchaseListener purchaseListener) {
        this.manager = purchaseManager;
        this.productId = str;
        this.purchaseInfo = purchaseInfo;
        this.listener = purchaseListener;
    }

    @Override // com.dortalor.sdk.ik_sdk.purchase.PurchaseOutcomeListener
    public final void onSuccess(PurchaseInfo purchaseInfo) {
        PurchaseHistoryStore purchaseHistoryStore = this.manager.historyStore;
        if (purchaseHistoryStore != null) {
            purchaseHistoryStore.savePurchase(this.productId, this.purchaseInfo);
        }
        PurchaseListener purchaseListener = this.listener;
        if (purchaseListener != null) {
            purchaseListener.onPurchaseSuccess(purchaseInfo, this.productId);
        }
        PurchaseManager purchaseManager = this.manager;
        String str = this.productId;
        try {
            // The waiting listener is found by product id, so each product has at most one pending
            // entry, served and then removed.
            PurchaseListener purchaseListener2 = (PurchaseListener) purchaseManager.pendingListeners.get(str);
            if (purchaseListener2 != null) {
                purchaseListener2.onPurchaseSuccess(purchaseInfo, str);
            }
            // Removal runs even when no listener was found. If the waiting listener throws,
            // removal is skipped and the throwable is wrapped in a failure value that is not used.
            purchaseManager.pendingListeners.remove(str);
        } catch (Throwable th) {
            ResultKt.createFailure(th);
        }
    }

    @Override // com.dortalor.sdk.ik_sdk.purchase.PurchaseOutcomeListener
    public final void onFailure(IKSdkBillingErrorCode iKSdkBillingErrorCode) {
        Intrinsics.checkNotNullParameter(iKSdkBillingErrorCode, "error");
        // The direct listener hears first and the waiting one second, the same order as in
        // onSuccess.
        PurchaseListener purchaseListener = this.listener;
        if (purchaseListener != null) {
            purchaseListener.onPurchaseFailure(this.productId, iKSdkBillingErrorCode);
        }
        PurchaseManager purchaseManager = this.manager;
        String str = this.productId;
        try {
            PurchaseListener purchaseListener2 = (PurchaseListener) purchaseManager.pendingListeners.get(str);
            if (purchaseListener2 != null) {
                purchaseListener2.onPurchaseFailure(str, iKSdkBillingErrorCode);
            }
            purchaseManager.pendingListeners.remove(str);
        } catch (Throwable th) {
            ResultKt.createFailure(th);
        }
    }
}
