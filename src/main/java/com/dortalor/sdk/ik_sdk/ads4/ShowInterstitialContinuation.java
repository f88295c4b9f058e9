/*
 * State kept across a suspension of AdController.showInterstitial. It holds the activity, screen
 * name, listener, error and last result. On resumption it re-enters showInterstitial on the
 * controller given at construction, passing nulls and itself; the fields saved here carry the
 * values for the call.
 */
package com.dortalor.sdk.ik_sdk.ads4;

import android.app.Activity;

import app.ui.util.ContinuationBase;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.sdk.ik_sdk.listener.AdShowListener2;

public final class ShowInterstitialContinuation extends ContinuationBase {

    public Activity activity;

    public Object result;

    public int state;
    /**
     * Controller whose showInterstitial is re-entered. It is fixed at construction, unlike the
     * mutable manager field.
     */
    public final AdController manager2;

    public AdController manager;

    public String screenName;

    public AdShowListener2 listener;

    public IKAdError error;

    public ShowInterstitialContinuation(AdController adController, ContinuationBase completion) {
        super(completion);
        this.manager2 = adController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks the call as a resumption
        this.state |= Integer.MIN_VALUE;
        return this.manager2.showInterstitial(null, null, null, null, this);
    }
}
