/*
 * Resumable state for AdManager.loadAd, with slots for a key, a listener, a state object,
 * serializable data and an ObjectHolder; on resume it re-enters loadAd with this frame.
 */
package com.dortalor.sdk.ik_sdk.ads5;

import java.io.Serializable;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import shared.sdk.common.AdLoadListener;
import shared.sdk.common.ObjectHolder;

public final class LoadAdContinuation extends ContinuationImpl {
    public Object savedKey;
    public Object savedListener;
    public Object savedState;
    public Serializable savedData;
    public ObjectHolder holder;
    public Object result;
    public int label;
    public final AdManager manager;

    public LoadAdContinuation(AdManager manager, ContinuationImpl completion) {
        super(completion);
        this.manager = manager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        // The casts on null select the loadAd overload that takes a String, an AdLoadListener and
        // a ContinuationImpl.
        return manager.loadAd((String) null, (AdLoadListener) null, (ContinuationImpl) this);
    }
}
