/*
 * Stores the saved locals and resume point of a suspended BannerLoader.loadCoreAd call, and runs
 * that function again when it is resumed.
 */
package com.dortalor.sdk.ik_sdk.ads2;

import app.ui.util.BaseContinuation;

import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto;
import com.dortalor.sdk.ik_sdk.listener.AdListener2;
import com.dortalor.sdk.ik_sdk.ads3.DeferredAdRelay;

public final class BannerLoadContinuation extends BaseContinuation {
    public BannerLoader L$0;
    public IKAdUnitDto L$1;
    public IKSdkProdWidgetDetailDto L$2;
    public String L$3;
    public AdListener2 L$4;
    public String L$5;
    public String L$6;
    public AdManagerAdView L$7;
    public AdManagerAdView L$8;
    public long J$0;
    public int I$0;
    /**
     * The resume point; its sign bit is set on each resume, so only the lower bits give the step.
     */
    public int label;
    public Object result;
    public final BannerLoader this$0;

    public BannerLoadContinuation(BannerLoader bannerLoader, BaseContinuation baseContinuation) {
        super(baseContinuation);
        this.this$0 = bannerLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this object as resumed before control goes back into loadCoreAd. The
        // other arguments are null, so any state the call needs has to come from this object's
        // fields.
        this.label |= Integer.MIN_VALUE;
        return BannerLoader.loadCoreAd(this.this$0, (IKAdUnitDto) null, (IKSdkProdWidgetDetailDto) null, (String) null, (DeferredAdRelay) null, (BaseContinuation) this);
    }
}
