/*
 * Coroutine body that runs one captured AdAction when launched in a scope. create copies the
 * action into a new instance bound to the given continuation. invoke builds that instance and runs
 * it immediately. invokeSuspend checks the incoming result, calls the action and returns Unit
 * without ever suspending.
 */
package com.dortalor.sdk.ik_sdk.ads4;

import app.ui.util.AdAction;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.ui.util.ContinuationImpl;
import app.ui.util.ResultHelper;
import app.ui.util.SuspendFunction2;
import app.ui.util.UnitValue;

import kotlinx.coroutines.CoroutineScope;

public final class RefreshAdsCoroutine extends ContinuationImpl implements SuspendFunction2 {
    public final AdAction action;

    public RefreshAdsCoroutine(AdAction action, Continuation continuation) {
        super(2, continuation);
        this.action = action;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RefreshAdsCoroutine(this.action, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RefreshAdsCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here, before the action is called.
        ResultHelper.throwOnFailure(obj);
        this.action.run();
        return UnitValue.INSTANCE;
    }
}
