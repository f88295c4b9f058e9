/*
 * Holds the values that BannerAdLoader.loadCoreAd keeps between its suspension steps. When
 * resumed, invokeSuspend records the result, sets the top bit of stateIndex and calls loadCoreAd
 * again with null for its other four arguments and this object as the continuation, so the fields
 * here are what carry the loader's data. owner is fixed at construction; the other fields are
 * filled in by loadCoreAd.
 */
package com.dortalor.sdk.ik_sdk.ads6;

import app.ui.util.ContinuationImpl;

import com.google.android.gms.ads.AdView;
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto;
import com.dortalor.sdk.ik_sdk.listener.AdListener2;

public final class LoaderContinuation extends ContinuationImpl {
    public BannerAdLoader loader;
    public IKAdUnitDto adUnit;
    public IKSdkProdWidgetDetailDto widgetDetail;
    public String adKey;
    public AdListener2 adCallback;
    public String adNetwork;
    public String requestId;
    public AdView bannerView;
    public AdView fallbackView;
    public long startTime;
    public int retryCount;
    public Object lastResult;
    public int stateIndex;
    public final BannerAdLoader owner;

    public LoaderContinuation(BannerAdLoader owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    // Stores the resumed result, flags the resume and re-enters the suspended load.
    @Override
    public final Object invokeSuspend(Object result) {
        this.lastResult = result;
        // Only the top bit changes and the lower bits keep the step number; for example, a
        // stateIndex of 1 becomes 0x80000001.
        this.stateIndex |= Integer.MIN_VALUE;
        Object state = BannerAdLoader.loadCoreAd(this.owner, null, null, null, null, (ContinuationImpl) this);
        return state;
    }
}
