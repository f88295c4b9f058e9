/*
 * Holds the suspended state of AdLoader.loadAd so the load can resume where it paused; resuming
 * stores the result and calls loadAd again, passing this object.
 */
package com.dortalor.sdk.ik_sdk.adapters;

import android.content.Context;

import app.ui.util.BaseContinuation;

import com.dortalor.sdk.ik_sdk.listener.AdLoadListener;

/**
 * Continuation cho suspend function AdLoader.loadAd
 */
public final class LoadContinuation extends BaseContinuation {
    
    public Object result;
    public int labelState;
    public final AdLoader owner;

    // Local variables for loadAd
    public int retryCount;
    public boolean isRetry;
    public AdLoadListener config;
    public Context context;
    public String name;
    public AdLoader loader;
    public Object cachedValue;
    public Object extra;
    public String tag;

    public LoadContinuation(AdLoader owner, BaseContinuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks this object as being resumed; the null and zero arguments
        // passed with it are placeholders, and the values for the load live in this object's
        // fields.
        this.labelState |= Integer.MIN_VALUE; // Tương đương với this.label |= Integer.MIN_VALUE
        return AdLoader.loadAd(this.owner, null, null, null, 0, false, null, this);
    }
}
