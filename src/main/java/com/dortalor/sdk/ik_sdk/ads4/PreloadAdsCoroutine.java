/*
 * Coroutine body that runs one captured AdAction when it is launched in a scope. create copies the
 * action into a new instance bound to the given continuation. invoke builds that instance and runs
 * it at once. invokeSuspend checks the incoming result, calls the action and finishes with Unit
 * without suspending.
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

public final class PreloadAdsCoroutine extends ContinuationImpl implements SuspendFunction2 {
    public final AdAction action;

    public PreloadAdsCoroutine(AdAction action, Continuation continuation) {
        super(2, continuation);
        this.action = action;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PreloadAdsCoroutine(this.action, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PreloadAdsCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here, so the action never runs in that case.
        ResultHelper.throwOnFailure(obj);
        this.action.run();
        return UnitValue.INSTANCE;
    }
}
