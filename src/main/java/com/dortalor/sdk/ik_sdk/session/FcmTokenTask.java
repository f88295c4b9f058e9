/*
 * Starts the SDK's session work on the default dispatcher and, when Firebase is enabled, also
 * requests the messaging token. Two tasks always launch. Two more tasks and the token request
 * launch only when AdSdkConfig.firebaseEnabled is true. The token arrives later through a
 * completion listener, and onTokenComplete passes it to EventSender and, for two user levels,
 * queues a further handler.
 */
package com.dortalor.sdk.ik_sdk.session;

import android.content.Context;

import app.ui.util.CompletionListener;
import app.ui.util.ResultHelper;
import app.ui.util.TaskFunction;

import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;

import com.dortalor.sdk.ik_sdk.tracking.EventSender;
import com.dortalor.sdk.ik_sdk.repository.AdLevels;
import com.dortalor.sdk.ik_sdk.controller.AdSdkConfig;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.ui.util.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

public final class FcmTokenTask extends SuspendLambda implements Function2 {
    public Object scope;
    public final Context $ctx;

    // Handles the completed FCM token request
    public static final void onTokenComplete(CoroutineScope coroutineScope, Task task) {
        try {
            EventSender.updateToken((String) task.getResult());
            // The handler is queued only when AdLevels.userLevel equals "lvSdk" or "lvAm". Any
            // other value, including null, skips it.
            if (Intrinsics.areEqual(AdLevels.userLevel, "lvSdk") || Intrinsics.areEqual(AdLevels.userLevel, "lvAm")) {
                FuncHandlers.handleFuncLater("ftoken", new TaskFunction(task, 0));
            }
        } catch (Throwable th) {
            ResultHelper.createFailure(th);
        }
    }

    /**
     * Reads the token and casts it to String. Like Task.getResult, this throws if the task did not
     * succeed.
     */
    public static final String tokenResult(Task task) {
        Object result = task.getResult();
        return (String) result;
    }

    public FcmTokenTask(Context context, Continuation continuation) {
        super(2, continuation);
        this.$ctx = context;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        FcmTokenTask fcmTokenTask = new FcmTokenTask(this.$ctx, continuation);
        fcmTokenTask.scope = obj;
        return fcmTokenTask;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FcmTokenTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultHelper.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        ValueFormatter.launch(coroutineScope, Dispatchers.getDefault(), new SdkStartTask(this.$ctx, null));
        ValueFormatter.launch(coroutineScope, Dispatchers.getDefault(), new AnalyticsPropertiesTask(this.$ctx, null));
        // SdkStartTask and AnalyticsPropertiesTask above run whatever the value of this flag.
        if (AdSdkConfig.firebaseEnabled) {
            ValueFormatter.launch(coroutineScope, Dispatchers.getDefault(), new TrackingTask(this.$ctx, null));
            ValueFormatter.launch(coroutineScope, Dispatchers.getDefault(), new RemoteConfigTask(this.$ctx, null));
            try {
                // If getting the messaging instance or starting the request throws, the exception
                // is caught and dropped here, so the coroutine still returns Unit.
                FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new CompletionListener(coroutineScope, 3));
            } catch (Throwable th) {
                ResultHelper.createFailure(th);
            }
        }
        return Unit.INSTANCE;
    }
}
