/*
 * Continuation bound to an AdManager that resumes showSuspend; it has public fields for the
 * screen, listener, item data, error, a pending value and an attempt count.
 */
package com.dortalor.sdk.ik_sdk.ads3;

import app.runtime.core.ContinuationImpl;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto;
import com.dortalor.sdk.ik_sdk.listener.AdListener2;

public final class BannerAdManagerShowContinuation extends ContinuationImpl {
    public AdManager manager;
    public String screen;
    public AdListener2 listener;
    public IKSdkProdWidgetDetailDto itemAds;
    public IKAdError error;
    public Object pending;
    public int attempt;
    public Object result;
    public int label;

    public final AdManager _fields;

    public BannerAdManagerShowContinuation(AdManager thisRef, ContinuationImpl completion) {
        super(completion);
        this._fields = thisRef;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        // The casts on the null arguments pick the showSuspend overload that takes a
        // BannerRetryListener and a ContinuationImpl.
        return this._fields.showSuspend((String) null, (BannerRetryListener) null, (IKSdkProdWidgetDetailDto) null, (IKAdError) null, (ContinuationImpl) this);
    }
}
