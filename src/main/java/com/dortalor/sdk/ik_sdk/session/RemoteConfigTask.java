/*
 * Suspend lambda that runs three suspending steps strictly in order: CmpStatusChecker.check, then
 * CmpStatusSaver.run over the UMP consent information for $ctx, then UpdateCheckLauncher.launch.
 * label marks the next step to resume at. A step that suspends ends the pass, and resumption
 * re-enters invokeSuspend at the saved case.
 */
package com.dortalor.sdk.ik_sdk.session;

import android.content.Context;

import app.ui.util.ResultHelper;

import com.dortalor.sdk.ik_sdk.ads5.CmpStatusSaver;
import com.dortalor.sdk.ik_sdk.repository.CmpStatusChecker;
import com.dortalor.sdk.ik_sdk.repository.FirstAdRepository;
import com.dortalor.sdk.ik_sdk.repository.UpdateCheckLauncher;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.ui.util.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

import com.google.android.ump.UserMessagingPlatform;

/**
 * Second-stage job (Firebase enabled) on the consent and remote-config driven start steps: the
 * CMP-gated mobile ads start, the consent status from UMP, then the update-app check.
 */
public final class RemoteConfigTask extends SuspendLambda implements Function2 {
    public int label;
    public final Context $ctx;

    public RemoteConfigTask(Context context, Continuation continuation) {
        super(2, continuation);
        this.$ctx = context;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Unlike the one-step tasks, no scope is stored, because none of the steps launches into
        // it.
        return new RemoteConfigTask(this.$ctx, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RemoteConfigTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultHelper.throwOnFailure(obj);
                this.label = 1;
                if (new CmpStatusChecker(FirstAdRepository.INSTANCE).check(this) == coroutineSingletons) {
                    return coroutineSingletons;
                }
            // Falls through from case 0 when check returns without suspending; the same holds from
            // case 1 into case 2, so an all-synchronous run finishes in one pass.
            case 1:
                ResultHelper.throwOnFailure(obj);
                this.label = 2;
                // Consent information is looked up for this context only when this step is
                // reached, after the CMP check.
                if (new CmpStatusSaver(UserMessagingPlatform.getConsentInformation(this.$ctx)).run(this) == coroutineSingletons) {
                    return coroutineSingletons;
                }
            case 2:
                ResultHelper.throwOnFailure(obj);
                this.label = 3;
                if (new UpdateCheckLauncher(FirstAdRepository.INSTANCE).launch(this) == coroutineSingletons) {
                    return coroutineSingletons;
                }
                break;
            case 3:
                ResultHelper.throwOnFailure(obj);
                break;
            default:
                // Any label outside 0 to 3 means a resume without a start.
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
