/*
 * Reports a show failure to an optional CancelOnAdEventListener, passing along the IKAdError
 * captured at construction. invoke copies the lambda onto the supplied continuation and runs the
 * body at once; the body never suspends, so it finishes before invoke returns Unit.
 */
package com.dortalor.sdk.ik_sdk.ads4;

import app.ui.util.ResultHelper;
import app.ui.util.SuspendFunction2;
import app.ui.util.SuspendLambdaBase;
import app.ui.util.UnitValue;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.sdk.ik_sdk.ads5.CancelOnAdEventListener;

import kotlinx.coroutines.CoroutineScope;

public final class ShowFailCallbackCoroutine extends SuspendLambdaBase implements SuspendFunction2 {

    /**
     * Not checked for null here; it is handed to onAdsShowFail as given.
     */
    public final IKAdError error;

    public final CancelOnAdEventListener callback;

    public ShowFailCallbackCoroutine(CancelOnAdEventListener cancelOnAdEventListener, IKAdError iKAdError, Continuation continuation) {
        super(2, continuation);
        this.callback = cancelOnAdEventListener;
        this.error = iKAdError;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The copy keeps the same callback and error, so each run reports the same failure.
        return new ShowFailCallbackCoroutine( this.callback, this.error, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        ShowFailCallbackCoroutine showFailCallbackCoroutine = new ShowFailCallbackCoroutine(this.callback, this.error, continuation);
        kotlin.Unit unit = UnitValue.INSTANCE;
        showFailCallbackCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value stops the body before the listener is called.
        ResultHelper.throwOnFailure(obj);
        CancelOnAdEventListener cancelOnAdEventListener = this.callback;
        if (cancelOnAdEventListener != null) {
            cancelOnAdEventListener.onAdsShowFail(this.error);
        }
        return UnitValue.INSTANCE;
    }
}
