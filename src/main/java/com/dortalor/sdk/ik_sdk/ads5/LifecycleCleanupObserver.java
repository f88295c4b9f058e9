/*
 * An Android lifecycle observer that, when its lifecycle reaches onDestroy, removes itself from
 * that same lifecycle so the lifecycle stops holding a reference to it.
 */
package com.dortalor.sdk.ik_sdk.ads5;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import kotlin.ResultKt;

import shared.sdk.common.AdLifecycleTarget;

public final class LifecycleCleanupObserver implements DefaultLifecycleObserver {
    public final AdLifecycleTarget target;
    public final Lifecycle lifecycle;

    public LifecycleCleanupObserver(AdLifecycleTarget target, Lifecycle lifecycle) {
        this.target = target;
        this.lifecycle = lifecycle;
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
        Lifecycle lifecycle = this.lifecycle;
        // Unregisters itself; a failure is swallowed.
        try {
            lifecycle.removeObserver(this);
        } catch (Throwable e) {
            // createFailure only wraps the throwable in a Kotlin Result value, and that value is
            // discarded, so no exception leaves onDestroy.
            ResultKt.createFailure(e);
        }
    }
}
