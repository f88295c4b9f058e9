/*
 * Wraps an AdCallback for a banner-inline placement. Showed and click events pass straight to the
 * inner callback. A show failure is retried when AdManager holds a config for BANNER_INLINE: the
 * AdHolder is asked to show an ad of that format with the stored placement, unit id and widget
 * detail.
 */
package com.dortalor.sdk.ik_sdk.ad_callbacks;

import app.ui.util.AdCallback;

import kotlin.jvm.internal.Intrinsics;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.pub.IKAdFormat;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto;
import com.dortalor.sdk.ik_sdk.nativefull.AdManager;

import kotlinx.coroutines.CoroutineScope;

public final class AdCallbackWrapper2 implements AdCallback {
    public final AdCallback ikCallback;
    public final AdHolder adHolder;
    public final String placement;
    public final String adUnitId;
    public final IKSdkProdWidgetDetailDto widgetDetail;

    public AdCallbackWrapper2(AdCallback ikCallback, AdHolder adHolder, String placement, String adUnitId, IKSdkProdWidgetDetailDto widgetDetail) {
        this.ikCallback = ikCallback;
        this.adHolder = adHolder;
        this.placement = placement;
        this.adUnitId = adUnitId;
        this.widgetDetail = widgetDetail;
    }
    @Override
    public void onAdShowed() {
        this.ikCallback.onAdShowed();
    }

    @Override
    public void onAdClick() {
        this.ikCallback.onAdClick();
    }

    @Override
    public void onAdShowFail(IKAdError error) {
        Intrinsics.checkNotNullParameter(error, "error");
        CoroutineScope coroutineScope = AdManager.scope;
        IKAdFormat adFormat = IKAdFormat.BANNER_INLINE;
        // Without a config the error goes to the inner callback unchanged. The retry is given the
        // inner callback rather than this wrapper, so the caller hears the retry's outcome
        // directly.
        if (AdManager.findFormatConfig(adFormat) == null) {
            this.ikCallback.onAdShowFail(error);
        } else {
            this.adHolder.showAdOfFormat(adFormat, this.placement, this.adUnitId, this.widgetDetail, this.ikCallback);
        }
    }
}
