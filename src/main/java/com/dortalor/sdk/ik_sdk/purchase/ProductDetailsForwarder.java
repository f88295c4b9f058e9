/*
 * Does the same job as ProductDetailsCallback. It posts product lists and errors through
 * analytics.post in action objects that carry the callback. The only difference is that it passes
 * 1 instead of 0 to those actions. Its static helpers deliver the first product or the error
 * straight to the callback and skip a null callback.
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

public final class ProductDetailsForwarder implements ProductDetailsListener {

    public final Analytics analytics;
    public final ProductQueryCallback callback;

    public ProductDetailsForwarder(Analytics analytics, ProductQueryCallback productQueryCallback) {
        this.analytics = analytics;
        this.callback = productQueryCallback;
    }

    @Override // com.dortalor.sdk.ik_sdk.purchase.ProductDetailsListener
    public final void onProductDetails(List list) {
        // The list is handed over unchanged, including a null list.
        this.analytics.post(new DispatchProductDetailsAction(this.callback, list, 1));
    }

    /* Passes on only the first product of the list. */
    public static final kotlin.Unit deliverFirstProduct(ProductQueryCallback productQueryCallback, List list) {
        if (productQueryCallback != null) {
            productQueryCallback.onSuccess(list != null ? (SdkProductDetails) CollectionUtils.firstOrNull(list) : null);
        }
        return Unit.INSTANCE;
    }

    @Override // com.dortalor.sdk.ik_sdk.purchase.ProductDetailsListener
    public final void onError(IKBillingError iKBillingError) {
        Intrinsics.checkNotNullParameter(iKBillingError, "error");
        // The error has already passed the null check, so the action always gets a non-null error.
        this.analytics.post(new DispatchErrorAction(this.callback, iKBillingError, 1));
    }

    public static final kotlin.Unit deliverError(ProductQueryCallback productQueryCallback, IKBillingError iKBillingError) {
        // Without a callback the error is dropped, and Unit is still returned.
        if (productQueryCallback != null) {
            productQueryCallback.onError(iKBillingError);
        }
        return Unit.INSTANCE;
    }
}
