/*
 * Writes one Logcat line built from a category, a level, a tag suffix, a prefix, a message and
 * detail text that a supplier produces when the task runs. Only priority 3 (debug) and 6 (error)
 * print anything; any other priority builds the text and then drops it. Every failure is caught
 * and discarded, so the coroutine always returns Unit.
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

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScope;

public final class AsyncLogTask extends SuspendLambda implements Function2 {
    public Object scope;
    public final String $category;
    public final String $level;
    public final int $priority;
    public final String $tag;
    public final String $prefix;
    public final String $message;
    /**
     * Supplier for the detail text. It is invoked only when the task runs, not when the task is
     * created.
     */
    public final Function0 $msg;

    public AsyncLogTask(String str, String str2, int i, String str3, String str4, String str5, Function0 function0, Continuation continuation) {
        super(2, continuation);
        this.$category = str;
        this.$level = str2;
        this.$priority = i;
        this.$tag = str3;
        this.$prefix = str4;
        this.$message = str5;
        this.$msg = function0;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        AsyncLogTask asyncLogTask = new AsyncLogTask(this.$category, this.$level, this.$priority, this.$tag, this.$prefix, this.$message, this.$msg, continuation);
        asyncLogTask.scope = obj;
        return asyncLogTask;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AsyncLogTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultHelper.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        String str = this.$category;
        String str2 = this.$level;
        int i = this.$priority;
        String str3 = this.$tag;
        String str4 = this.$prefix;
        String str5 = this.$message;
        Function0 function0 = this.$msg;
        try {
            CompletableJob job = AdLogger.job;
            Object createFailure;
            try {
                // A throwing supplier becomes a Result failure marker instead of an exception, and
                // the next line maps that marker to null.
                createFailure = (String) function0.invoke();
            } catch (Throwable th) {
                createFailure = ResultHelper.createFailure(th);
            }
            String value = (String) (createFailure instanceof Result.Failure ? null : createFailure);
            // A null detail becomes an empty string, so AdLogger.formatMessage never gets null
            // from here. For example, if the supplier throws, formatMessage receives "" as its
            // third argument.
            String buildLogMessage = AdLogger.formatMessage(str, str2, value == null ? "" : value);
            // Example: tag "ab", prefix "P", message "M" and priority 3 give a Log.d call with tag
            // "ikLogsab" and text "P: M " followed by the formatted message.
            if (i != 3) {
                if (i == 6) {
                    Log.e("ikLogs" + str3, str4 + ": " + str5 + " " + buildLogMessage);
                }
            } else {
                Log.d("ikLogs" + str3, str4 + ": " + str5 + " " + buildLogMessage);
            }
        } catch (Throwable th2) {
            // Exceptions raised anywhere else in the body, including inside formatMessage or Log,
            // are wrapped and dropped, so the task still returns Unit.
            ResultHelper.createFailure(th2);
        }
        return Unit.INSTANCE;
    }
}
