/*
 * Resumable state for AdManager.showAd, with slots for an activity, a state object and the
 * AdShowListener; on resume it saves the result, marks label and re-enters showAd with this frame.
 */
package com.dortalor.sdk.ik_sdk.ads5;

import android.app.Activity;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import shared.sdk.common.AdShowListener;

public final class ShowAdContinuation extends ContinuationImpl {
    public Object savedActivity;
    public Object savedState;
    public AdShowListener savedListener;
    public Object result;
    public int label;
    public final AdManager manager;

    public ShowAdContinuation(AdManager manager, Continuation completion) {
        super(completion);
        this.manager = manager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        // The casts on null select the showAd overload that takes an Activity, an AdShowListener
        // and a Continuation.
        return manager.showAd((Activity) null, (AdShowListener) null, (Continuation) this);
    }
}
