/*
 * Writes one Logcat line from a tag suffix, a prefix and text that a supplier produces when the
 * task runs. Priority 3 logs at debug level, priority 6 at error level, and any other priority
 * prints nothing. Every failure, whether from the supplier or from logging, is caught and dropped,
 * so the task always returns Unit.
 */
package com.dortalor.sdk.ik_sdk.session;

import android.util.Log;

import app.ui.util.ResultHelper;

import kotlin.Result;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import app.ui.util.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class LeveledLogTask extends SuspendLambda implements Function2 {
    public Object scope;
    public final int $priority;
    public final String $tag;
    public final String $prefix;
    public final Function0 $supplier;

    public LeveledLogTask(int i, String str, String str2, Function0 function0, Continuation continuation) {
        super(2, continuation);
        this.$priority = i;
        this.$tag = str;
        this.$prefix = str2;
        this.$supplier = function0;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        LeveledLogTask leveledLogTask = new LeveledLogTask(this.$priority, this.$tag, this.$prefix, this.$supplier, continuation);
        leveledLogTask.scope = obj;
        return leveledLogTask;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LeveledLogTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultHelper.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        int i = this.$priority;
        String str = this.$tag;
        String str2 = this.$prefix;
        Function0 function0 = this.$supplier;
        try {
            Object createFailure;
            try {
                // If the supplier throws or returns null, the message is empty; the log line is
                // still written.
                createFailure = (String) function0.invoke();
            } catch (Throwable th) {
                createFailure = ResultHelper.createFailure(th);
            }
            String message = (String) (createFailure instanceof Result.Failure ? null : createFailure);
            if (message == null) {
                message = "";
            }
            // Example: priority 6, tag "Ads", prefix "load" and a supplier returning "timeout"
            // give a Log.e call with tag "ikLogsAds" and text "load: timeout".
            if (i != 3) {
                if (i == 6) {
                    Log.e("ikLogs" + str, str2 + ": " + message);
                }
            } else {
                Log.d("ikLogs" + str, str2 + ": " + message);
            }
        } catch (Throwable th2) {
            // The outer catch covers the rest of the body, so logging never throws out of this
            // coroutine.
            ResultHelper.createFailure(th2);
        }
        return Unit.INSTANCE;
    }
}
