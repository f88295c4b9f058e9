/*
 * Clears the waiting listener for one product in PurchaseManager.pendingListeners. Before removing
 * it, the task tells that listener the purchase failed with BILLING_ERROR_INITIALIZE_PURCHASE. It
 * runs as a coroutine body with the manager and product id captured. create copies both into a new
 * instance, and invoke runs it at once.
 */
package com.dortalor.sdk.ik_sdk.purchase;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.Unit;
import app.ui.util.SuspendLambdaBase;
import app.ui.util.SuspendFunction2;

import com.dortalor.android.sdk.data.dto.sdk.IKSdkBillingErrorCode;
import com.dortalor.sdk.ik_sdk.listener.PurchaseListener;

import kotlinx.coroutines.CoroutineScope;

public final class RemovePendingPurchase extends SuspendLambdaBase implements SuspendFunction2 {

    public final PurchaseManager manager;
    public final String productId;

    public RemovePendingPurchase(PurchaseManager purchaseManager, String str, Continuation continuation) {
        super(2, continuation);
        this.manager = purchaseManager;
        this.productId = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RemovePendingPurchase(this.manager, this.productId, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RemovePendingPurchase) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        PurchaseManager purchaseManager = this.manager;
        String str = this.productId;
        try {
            // With no entry for the product, no listener is called, but remove still runs.
            PurchaseListener purchaseListener = (PurchaseListener) purchaseManager.pendingListeners.get(str);
            if (purchaseListener != null) {
                purchaseListener.onPurchaseFailure(str, IKSdkBillingErrorCode.BILLING_ERROR_INITIALIZE_PURCHASE);
            }
            purchaseManager.pendingListeners.remove(str);
        } catch (Throwable th) {
            ResultKt.createFailure(th);
        }
        return Unit.INSTANCE;
    }
}
