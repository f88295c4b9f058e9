/*
 * Keeps the suspended state of AdsPolicy.loadIapPackages and re-enters that method when the
 * coroutine resumes.
 */
package com.dortalor.sdk.ik_sdk.purchase;

import app.ui.util.BaseContinuation;

import com.dortalor.android.sdk.data.dto.pub.SdkIapPackageDto;

import java.util.ArrayList;

public final class IapPackageContinuation extends BaseContinuation {

    public Object L$0;
    public Object L$1;
    public ArrayList L$2;
    public SdkIapPackageDto L$3;
    public ArrayList L$4;
    public ArrayList L$5;
    public Object result;
    public int label;
    /**
     * The AdsPolicy whose loadIapPackages is re-entered on resume.
     */
    public final AdsPolicy this$0;

    public IapPackageContinuation(AdsPolicy adsPolicy, BaseContinuation continuation) {
        super(continuation);
        this.this$0 = adsPolicy;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The resume value is stored and the sign bit of label set before re-entering with a null
        // first argument and this object as the continuation.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadIapPackages(null, this);
    }
}
