/*
 * Sends one or two tracking events through AdPreloader: first a count-tagged event when the stored
 * count for the context is positive, then the plain event every time. Each step has its own try
 * block, so a failure in the first step still lets the second run.
 */
package com.dortalor.sdk.ik_sdk.session;

import android.content.Context;

import app.ui.util.ResultHelper;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.ui.util.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class TrackingTask extends SuspendLambda implements Function2 {
    public Object scope;
    public final Context $context;

    public TrackingTask(Context context, Continuation continuation) {
        super(2, continuation);
        this.$context = context;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        TrackingTask trackingTask = new TrackingTask(this.$context, continuation);
        trackingTask.scope = obj;
        return trackingTask;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((TrackingTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultHelper.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        Context context = this.$context;
        try {
            long c = AdPreloader.readCount(context);
            // A count of zero or less sends no tagged event. For example, a count of 3 sends
            // "ikn_sdk_tp_3" before "ikn_sdk_tp".
            if (c > 0) {
                StringBuilder stringBuilder = new StringBuilder("ikn_sdk_tp_");
                stringBuilder.append(c);
                AdPreloader.sendEvent(stringBuilder.toString());
            }
        } catch (Throwable th) {
            ResultHelper.createFailure(th);
        }
        try {
            // Still attempted when readCount or the tagged send threw above.
            AdPreloader.sendEvent("ikn_sdk_tp");
        } catch (Throwable th2) {
            ResultHelper.createFailure(th2);
        }
        return Unit.INSTANCE;
    }
}
