/*
 * Coroutine body that records one analytics event, ik_feature_fcm_track, for a received FCM
 * notification. The event carries action "track", status "normal" and the notification's
 * notify_send_id. create and invoke store the scope and wrap the captured map. The body runs
 * without suspending and returns Unit.
 */
package com.dortalor.sdk.ik_sdk.fcm;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.ui.util.DebugProbes;
import app.ui.util.ParamPair;
import app.ui.util.ResultHelper;
import app.ui.util.SuspendFunction2;
import app.ui.util.SuspendLambdaBase;
import app.ui.util.UnitValue;

import com.dortalor.sdk.ik_sdk.tracking.AdTracker;

import java.util.Map;

import kotlinx.coroutines.CoroutineScope;

public final class NotifyTrackAction extends SuspendLambdaBase implements SuspendFunction2 {
    public Object scope;
    public final Map<String, String> $noti;

    public NotifyTrackAction(Map<String, String> map, Continuation continuation) {
        super(2, continuation);
        this.$noti = map;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        NotifyTrackAction notifyTrackAction = new NotifyTrackAction(this.$noti, continuation);
        notifyTrackAction.scope = obj;
        return notifyTrackAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        NotifyTrackAction notifyTrackAction = new NotifyTrackAction(this.$noti, continuation);
        notifyTrackAction.scope = coroutineScope;
        return notifyTrackAction.invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultHelper.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        Map<String, String> map = this.$noti;
        // Any error while building or tracking the event is caught and dropped, so the coroutine
        // still completes with Unit.
        try {
            int i = DebugProbes.marker;
            ParamPair action = new ParamPair("action", "track");
            ParamPair status = new ParamPair("status", "normal");
            String sendId;
            // A null map and a missing notify_send_id both send an empty id. For example, a map
            // holding notify_send_id "42" sends "42", while a null map sends "".
            if (map == null || (sendId = map.get("notify_send_id")) == null) {
                sendId = "";
            }
            AdTracker.trackEvent("ik_feature_fcm_track", action, status, new ParamPair("notify_send_id", sendId));
        } catch (Throwable th) {
            int i2 = DebugProbes.marker;
            ResultHelper.createFailure(th);
        }
        return UnitValue.INSTANCE;
    }
}
