/*
 * Decides whether a full-screen ad is currently showing and logs each step through the supplied
 * logger. It needs a latest activity first, then asks three ad controllers, and finally compares
 * the activity's class name with a list of known full-screen activity names. The answer is false
 * when there is no activity, true when any controller reports showing, and otherwise whether a
 * name matched.
 */
package com.dortalor.sdk.ik_sdk.session;

import android.app.Activity;

import app.ui.util.CoroutineFunction1;
import app.ui.util.ResultHelper;

import kotlin.Result;
import app.ui.util.TextChecks;

import com.dortalor.sdk.ik_sdk.adflow2.AdConfigStore;
import com.dortalor.sdk.ik_sdk.ads4.AdController;
import com.dortalor.sdk.ik_sdk.reward.SuspendSettingSource;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.ui.util.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class FullScreenAdChecker extends SuspendLambda implements Function2 {
    public final CoroutineFunction1 $logger;

    public FullScreenAdChecker(CoroutineFunction1 coroutineFunction1, Continuation continuation) {
        super(2, continuation);
        this.$logger = coroutineFunction1;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FullScreenAdChecker(this.$logger, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FullScreenAdChecker) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultHelper.throwOnFailure(obj);
        Object obj2;
        try {
            // If getLatestActivity throws, the exception becomes a failure marker and then null,
            // which makes the check answer false.
            obj2 = ResumeAdManager.getLatestActivity();
        } catch (Throwable th) {
            obj2 = ResultHelper.createFailure(th);
        }
        Activity activity = (Activity) (obj2 instanceof Result.Failure ? null : obj2);
        CoroutineFunction1 coroutineFunction1 = this.$logger;
        StringBuilder stringBuilder = new StringBuilder("isFullScreenAdShowing:containAdsActivity name=");
        stringBuilder.append(activity);
        // This is logged before the null check, so the log shows "null" when no activity is
        // available.
        coroutineFunction1.invoke(stringBuilder.toString());
        if (activity == null) {
            return Boolean.FALSE;
        }
        boolean adShowing = AdController.INSTANCE.isShowing();
        boolean found = false;
        boolean controllerAdShowing;
        // One controller reporting true is enough. All three must report false before the activity
        // name comparison runs.
        if (!adShowing && !AdConfigStore.INSTANCE.isShowing() && !SuspendSettingSource.INSTANCE.isShowing()) {
            controllerAdShowing = false;
        } else {
            controllerAdShowing = true;
        }
        StringBuilder stringBuilder2 = new StringBuilder("isFullScreenAdShowing:controllerAdShowing=");
        stringBuilder2.append(controllerAdShowing);
        this.$logger.invoke(stringBuilder2.toString());
        if (controllerAdShowing) {
            return Boolean.TRUE;
        }
        Iterator it = FullScreenActivityNames.getNames().iterator();
        while (it.hasNext()) {
            Object obj3;
            try {
                obj3 = (String) it.next();
            } catch (Throwable th2) {
                obj3 = ResultHelper.createFailure(th2);
            }
            if (obj3 instanceof Result.Failure) {
                obj3 = null;
            }
            String name = (String) obj3;
            // A name that is null or cannot be read ends the loop with found still false, so the
            // remaining names are not checked.
            if (name == null) {
                break;
            }
            // The comparison ignores case and uses the fully qualified class name. For example,
            // "com.x.AdActivity" matches "COM.X.ADACTIVITY" but not the simple name "AdActivity".
            if (TextChecks.equals(activity.getClass().getName(), name, true)) {
                found = true;
                break;
            }
        }
        StringBuilder stringBuilder3 = new StringBuilder("isFullScreenAdShowing:activityFound=");
        stringBuilder3.append(found);
        this.$logger.invoke(stringBuilder3.toString());
        return found;
    }
}
