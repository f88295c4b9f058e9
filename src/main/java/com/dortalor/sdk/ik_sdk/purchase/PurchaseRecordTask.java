package com.dortalor.sdk.ik_sdk.purchase;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.internal.Ref;
import app.ui.util.SuspendLambdaBase;
import app.ui.util.SuspendFunction2;

import com.dortalor.android.sdk.billing.dto.PurchaseInfo;

import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that passes a purchase to Analytics.handlePurchase on the coroutine's dispatcher.
 */
public final class PurchaseRecordTask extends SuspendLambdaBase implements SuspendFunction2 {

    public final BillingFacade facade;
    public final String productId;
    public final PurchaseInfo purchaseInfo;
    public final Ref.BooleanRef flag;

    public PurchaseRecordTask(BillingFacade billingFacade, String str, PurchaseInfo purchaseInfo, Ref.BooleanRef resultFlag, Continuation continuation) {
        super(2, continuation);
        this.facade = billingFacade;
        this.productId = str;
        this.purchaseInfo = purchaseInfo;
        this.flag = resultFlag;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PurchaseRecordTask(this.facade, this.productId, this.purchaseInfo, this.flag, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PurchaseRecordTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        BillingFacade billingFacade = this.facade;
        String str = this.productId;
        PurchaseInfo purchaseInfo = this.purchaseInfo;
        // The flag's value is read when the task runs, not when it was created, so later writes to
        // it count.
        boolean z = this.flag.element;
        // Kept only as a null check on the facade; the handler itself is static.
        billingFacade.getClass();
        Analytics.handlePurchase(str, purchaseInfo, z);
        return Unit.INSTANCE;
    }
}
