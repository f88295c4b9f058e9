/*
 * A two-argument suspend block that adds a LifecycleCleanupObserver, paired with the target, to
 * the given lifecycle, so the observer drops itself once that lifecycle is destroyed.
 */
package com.dortalor.sdk.ik_sdk.ads5;

import androidx.lifecycle.Lifecycle;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.ui.util.Function2;

import shared.sdk.common.AdLifecycleTarget;

public final class RegisterLifecycleLambda extends SuspendLambda implements Function2 {
    public final Lifecycle lifecycle;
    public final AdLifecycleTarget target;

    public RegisterLifecycleLambda(Lifecycle lifecycle, AdLifecycleTarget target, Continuation completion) {
        super(2, completion);
        this.lifecycle = lifecycle;
        this.target = target;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Lifecycle and target are both copied into the new instance that create builds for each
        // run.
        return new RegisterLifecycleLambda(lifecycle, target, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        Continuation continuation = (Continuation) completion;
        return new RegisterLifecycleLambda(lifecycle, target, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        Lifecycle lifecycle = this.lifecycle;
        // The same Lifecycle goes to the observer so it unregisters from the object it was added
        // to; with the usual LifecycleRegistry, addObserver must be called on the main thread, and
        // a null lifecycle throws NullPointerException here.
        lifecycle.addObserver(new LifecycleCleanupObserver(target, lifecycle));
        return Unit.INSTANCE;
    }
}
