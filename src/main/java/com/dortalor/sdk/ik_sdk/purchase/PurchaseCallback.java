/*
 * Turns PurchaseListener results into calls on a BillingListener. On success it logs under
 * purchase and posts two actions to the shared analytics: one with the product id and one with the
 * purchase info. On failure it logs and posts one action with the product id and error code. The
 * static dispatch helpers make the listener calls directly and do nothing when the listener is
 * null. The message helpers build the log text.
 */
package com.dortalor.sdk.ik_sdk.purchase;

import com.dortalor.sdk.ik_sdk.purchase.BillingListener;
import app.ui.util.BillingListenerImpl;
import app.ui.util.DispatchFailureAction;
import app.ui.util.DispatchSuccessAction;
import app.ui.util.FailureLogAction;
import app.ui.util.IgnoreSuccessAction;
import app.ui.util.SuccessLogAction;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import app.ui.util.StringConcat;

import com.dortalor.android.sdk.billing.dto.PurchaseInfo;
import com.dortalor.android.sdk.data.dto.pub.IKBillingError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBillingErrorCode;
import com.dortalor.sdk.ik_sdk.listener.PurchaseListener;

public final class PurchaseCallback implements PurchaseListener {

    public final BillingListener listener;

    public PurchaseCallback(BillingListener billingListener) {
        this.listener = billingListener;
    }

    public static final String successLogMessage(String productId) {
        return StringConcat.concat("handlePurchase onBillingSuccess_ productId=", productId);
    }

    @Override // com.dortalor.sdk.ik_sdk.listener.PurchaseListener
    public final void onPurchaseSuccess(PurchaseInfo purchaseInfo, String str) {
        // Only the product id is null-checked; purchaseInfo may be null and is passed on as is.
        Intrinsics.checkNotNullParameter(str, "productId");
        Analytics analytics = BillingFacade.analytics;
        Analytics.log("purchase", new SuccessLogAction(str, 12));
        // Both actions go to the same analytics object: the product-id dispatch first, then the
        // one holding the purchase info.
        analytics.post(new DispatchSuccessAction(this.listener, str, 0));
        analytics.post(new IgnoreSuccessAction(this.listener, purchaseInfo, 0));
    }

    public static final kotlin.Unit dispatchSuccess(BillingListener billingListener, String productId) {
        // The listener is cast to BillingListenerImpl, so any other BillingListener implementation
        // makes this throw ClassCastException.
        if (billingListener != null) {
            ((BillingListenerImpl) billingListener).onProductPurchased(productId);
        }
        return Unit.INSTANCE;
    }

    /* The purchase info is not forwarded to the listener. */
    public static final kotlin.Unit ignoreSuccess(BillingListener billingListener, PurchaseInfo purchaseInfo) {
        return Unit.INSTANCE;
    }

    @Override // com.dortalor.sdk.ik_sdk.listener.PurchaseListener
    public final void onPurchaseFailure(String str, IKSdkBillingErrorCode iKSdkBillingErrorCode) {
        // Both checks run before logging, so a null product id or error throws and nothing is
        // logged or posted.
        Intrinsics.checkNotNullParameter(str, "productId");
        Intrinsics.checkNotNullParameter(iKSdkBillingErrorCode, "error");
        Analytics analytics = BillingFacade.analytics;
        Analytics.log("purchase", new FailureLogAction(iKSdkBillingErrorCode, 0));
        analytics.post(new DispatchFailureAction(this.listener, str, iKSdkBillingErrorCode, 0));
    }

    public static final String failureLogMessage(IKSdkBillingErrorCode code) {
        return "handlePurchase onBillingFail_ " + code;
    }

    public static final kotlin.Unit dispatchFailure(BillingListener billingListener, String productId, IKSdkBillingErrorCode code) {
        if (billingListener != null) {
            // The raw code is wrapped in a new IKBillingError, because the listener takes that
            // type rather than the code.
            IKBillingError error = new IKBillingError(code);
            ((BillingListenerImpl) billingListener).onPurchaseError(productId, error);
        }
        return Unit.INSTANCE;
    }
}
