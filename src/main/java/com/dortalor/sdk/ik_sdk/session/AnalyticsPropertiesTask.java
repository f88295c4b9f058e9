/*
 * Sets two Firebase Analytics user properties from the stored context, then logs one tracking
 * event that carries two name pairs. The coroutine never suspends, so a single call to
 * invokeSuspend runs it to the end and returns Unit.
 */
package com.dortalor.sdk.ik_sdk.session;

import android.content.Context;

import app.ui.util.BuildConfigHelper;
import app.ui.util.KeyValuePair;
import app.ui.util.ResultHelper;

import com.google.firebase.analytics.FirebaseAnalytics;

import com.dortalor.sdk.ik_sdk.tracking.EventSender;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.ui.util.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class AnalyticsPropertiesTask extends SuspendLambda implements Function2 {
    public final Context $ctx;

    public AnalyticsPropertiesTask(Context context, Continuation continuation) {
        super(2, continuation);
        this.$ctx = context;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AnalyticsPropertiesTask(this.$ctx, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AnalyticsPropertiesTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure. A fresh start passes Unit, so in
        // that case this does nothing.
        ResultHelper.throwOnFailure(obj);
        Context context = this.$ctx;
        // A null context skips only this user property. The event at the end is still sent,
        // because EventSender.logEvent is not given the context.
        if (context != null) {
            FirebaseAnalytics.getInstance(context).setUserProperty("sdk_version", "4030400");
        }
        Context context2 = this.$ctx;
        String str = "sdk_dsr_version";
        String valueOf = String.valueOf(BuildConfigHelper.getDsrVersion());
        // The same null check guards the second property. The version value is computed before the
        // check, so BuildConfigHelper.getDsrVersion is called even when the context is null.
        if (context2 != null) {
            FirebaseAnalytics.getInstance(context2).setUserProperty(str, valueOf);
        }
        // Sent whether or not either user property was set above.
        EventSender.logEvent("sdk_version_track", false, new KeyValuePair("sdk_version_name", "android-sdk-ads:4.3.4-rc.4"), new KeyValuePair("sdk_dsr_version_name", "android-chat-ai-release:1.4.51"));
        return Unit.INSTANCE;
    }
}
