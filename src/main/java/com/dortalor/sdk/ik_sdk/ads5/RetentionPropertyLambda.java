/*
 * A two-argument suspend block that reads a retention value from RetentionUtils for the given
 * activity, stores it as the Firebase Analytics user property ik_retention and returns Unit.
 */
package com.dortalor.sdk.ik_sdk.ads5;

import android.app.Activity;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.dortalor.sdk.ik_sdk.util.RetentionUtils;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.ui.util.Function2;

public final class RetentionPropertyLambda extends SuspendLambda implements Function2 {
    public final Activity activity;

    public RetentionPropertyLambda(Activity activity, Continuation completion) {
        super(2, completion);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new RetentionPropertyLambda(activity, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        Continuation continuation = (Continuation) completion;
        return new RetentionPropertyLambda(activity, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        Activity activity = this.activity;
        try {
            // With a null activity the value is 0 and nothing is sent, since the property is set
            // only when the activity is non-null.
            long retention = activity != null ? RetentionUtils.getRetention(activity) : 0L;
            if (activity != null) {
                // Firebase user properties are strings, so the long is converted with
                // String.valueOf, for example 3 becomes "3".
                FirebaseAnalytics.getInstance(activity).setUserProperty("ik_retention", String.valueOf(retention));
            }
        } catch (Exception e) {
            // Any Exception from either call is printed and dropped, so the block still ends with
            // Unit; an Error is not caught.
            e.printStackTrace();
        }
        return Unit.INSTANCE;
    }
}
