/*
 * Stores the locals of AdController.showAd across a suspension and re-enters showAd with them when
 * the coroutine resumes.
 */
package com.dortalor.sdk.ik_sdk.ads4;

import android.app.Activity;

import app.ui.util.AdLoader;

import app.ui.util.BaseContinuation;

import com.dortalor.sdk.ik_sdk.listener.AdShowListener2;

public final class ShowAdContinuation extends BaseContinuation {
    public Activity activity;
    public String adKey;
    /**
     * Only manager is set at construction; the other fields keep their defaults until assigned
     * elsewhere.
     */
    public AdController cachedManager;
    public boolean flag;
    public AdLoader loader;
    public AdShowListener2 listener;
    public final AdController manager;
    public Object result;

    public int state;


    public ShowAdContinuation(AdController adController, BaseContinuation high) {
        super(high);
        this.manager = adController;
    }

    @Override
    public final Object invokeSuspend(Object nextBlock) {
        this.result = nextBlock;
        // Mark the continuation as resumed before re-entering the state machine
        this.state |= Integer.MIN_VALUE;
        // Every argument slot except the manager and this continuation is passed as null or false.
        return AdController.showAd(this.manager, null, null, null, false, null, this);
    }
}
