/*
 * Continuation bound to an InlineAdManager for showSuspend, with public fields for the screen,
 * listener, item data, error, a pending value and an attempt count.
 */
package com.dortalor.sdk.ik_sdk.ads3;

import app.runtime.core.ContinuationImpl;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto;
import com.dortalor.sdk.ik_sdk.listener.AdListener2;

public final class InlineAdManagerShowContinuation extends ContinuationImpl {
    public InlineAdManager manager;
    public String screen;
    public AdListener2 listener;
    public IKSdkProdWidgetDetailDto itemAds;
    public IKAdError error;
    public Object pending;
    public int attempt;
    public Object result;
    public int label;

    public final InlineAdManager _fields;

    public InlineAdManagerShowContinuation(InlineAdManager thisRef, ContinuationImpl completion) {
        super(completion);
        this._fields = thisRef;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        // Casting each null argument selects the showSuspend overload whose listener parameter is
        // an InlineWidgetAdListener, and this object is passed as its continuation.
        return this._fields.showSuspend((String) null, (InlineWidgetAdListener) null, (IKSdkProdWidgetDetailDto) null, (IKAdError) null, (ContinuationImpl) this);
    }
}
