/*
 * Takes the result of a product query, either a product list or an error, and hands it on to a
 * ProductQueryCallback. Delivery is not made here: each outcome goes to analytics.post inside an
 * action object built from the callback and the payload. Two static helpers deliver directly. They
 * pass the first product on success and the error on failure, and do nothing when the callback is
 * null.
 */
package com.dortalor.sdk.ik_sdk.purchase;

import app.ui.util.DispatchErrorAction;
import app.ui.util.DispatchProductDetailsAction;
import app.ui.util.ProductQueryCallback;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import app.ui.util.CollectionUtils;

import com.dortalor.android.sdk.billing.dto.SdkProductDetails;
import com.dortalor.android.sdk.data.dto.pub.IKBillingError;

import java.util.List;

public final class ProductDetailsCallback implements ProductDetailsListener {

    public final Analytics analytics;
    public final ProductQueryCallback callback;

    public ProductDetailsCallback(Analytics analytics, ProductQueryCallback productQueryCallback) {
        this.analytics = analytics;
        this.callback = productQueryCallback;
    }

    @Override // com.dortalor.sdk.ik_sdk.purchase.ProductDetailsListener
    public final void onProductDetails(List list) {
        // The list goes into the action as received, null included.
        this.analytics.post(new DispatchProductDetailsAction(this.callback, list, 0));
    }

    /* Passes on only the first product of the list. */
    public static final kotlin.Unit deliverFirstProduct(ProductQueryCallback productQueryCallback, List list) {
        if (productQueryCallback != null) {
            // A null list gives onSuccess(null); what an empty list gives depends on CollectionUtils.firstOrNull.
            productQueryCallback.onSuccess(list != null ? (SdkProductDetails) CollectionUtils.firstOrNull(list) : null);
        }
        return Unit.INSTANCE;
    }

    @Override // com.dortalor.sdk.ik_sdk.purchase.ProductDetailsListener
    public final void onError(IKBillingError iKBillingError) {
        // A null error throws at this check, so nothing is posted.
        Intrinsics.checkNotNullParameter(iKBillingError, "error");
        this.analytics.post(new DispatchErrorAction(this.callback, iKBillingError, 0));
    }

    public static final kotlin.Unit deliverError(ProductQueryCallback productQueryCallback, IKBillingError iKBillingError) {
        // A null callback is skipped, and the method still returns Unit.
        if (productQueryCallback != null) {
            productQueryCallback.onError(iKBillingError);
        }
        return Unit.INSTANCE;
    }
}
