/*
 * Adapts AdListener2 events for a collapsible banner onto a CollapseBannerListener. Shown, clicked
 * and load-failed events pass straight through. A loaded ad is logged under the IKBannerCollapseC
 * tag before it is passed on. A show failure is logged and then routed through
 * InlineAdManager.notifyShowFail rather than sent to the listener directly. Every event checks its
 * parameters first, so a null argument throws before the listener is reached.
 */
package com.dortalor.sdk.ik_sdk.ads3;

import app.ui.util.ErrorLogMessage;
import kotlin.jvm.internal.Intrinsics;
import app.ui.util.BannerLogMessage;
import app.ui.util.ParamChecks;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto;
import com.dortalor.sdk.ik_sdk.ad_callbacks.CollapseBannerListener;
import com.dortalor.sdk.ik_sdk.listener.AdListener2;
import com.dortalor.sdk.ik_sdk.session.AdLogger;

public final class CollapseAdListener implements AdListener2 {
    public final CollapseBannerListener listener;

    /**
     * Fixed log text for a ready collapse ad, kept as a static helper beside showFailMessage.
     */
    public static final String readyMessage() {
        return "showAdsCollapse_ onAdReady";
    }

    /**
     * Prefixes the error's string form with the collapse show-failure label.
     */
    public static final String showFailMessage(IKAdError iKAdError) {
        return Intrinsics.stringPlus("showAdsCollapse_ onAdShowFail_ ", iKAdError);
    }

    public CollapseAdListener(CollapseBannerListener collapseBannerListener, String str, IKSdkProdWidgetDetailDto iKSdkProdWidgetDetailDto) {
        this.listener = collapseBannerListener;
    }

    @Override // com.dortalor.sdk.ik_sdk.listener.AdListener2
    public final void onAdShown(String str, String str2) {
        Intrinsics.checkNotNullParameter(str, "scriptName");
        Intrinsics.checkNotNullParameter(str2, "adNetworkName");
        this.listener.onAdShown(str, str2);
    }

    @Override // com.dortalor.sdk.ik_sdk.listener.AdListener2
    public final void onAdClicked(String str, String str2) {
        Intrinsics.checkNotNullParameter(str, "scriptName");
        Intrinsics.checkNotNullParameter(str2, "adNetworkName");
        this.listener.onAdClicked(str, str2);
    }

    @Override // com.dortalor.sdk.ik_sdk.listener.AdListener2
    public final void onAdLoaded(IKSdkBaseLoadedAd iKSdkBaseLoadedAd, String str, String str2) {
        Intrinsics.checkNotNullParameter(iKSdkBaseLoadedAd, "adData");
        Intrinsics.checkNotNullParameter(str, "scriptName");
        Intrinsics.checkNotNullParameter(str2, "adNetworkName");
        // Logs before forwarding, so the entry is written even when the listener throws.
        AdLogger.log("IKBannerCollapseC", new BannerLogMessage(14));
        this.listener.onAdLoaded(iKSdkBaseLoadedAd, str, str2);
    }

    @Override // com.dortalor.sdk.ik_sdk.listener.AdListener2
    public final void onLoadFailed(IKAdError iKAdError, String str, String str2) {
        ParamChecks.checkParams(iKAdError, "error", str, "scriptName", str2, "adNetworkName");
        this.listener.onLoadFailed(iKAdError, str, str2);
    }

    @Override // com.dortalor.sdk.ik_sdk.listener.AdListener2
    public final void onShowFailed(IKAdError iKAdError, String str, String str2) {
        Intrinsics.checkNotNullParameter(iKAdError, "error");
        Intrinsics.checkNotNullParameter(str, "scriptName");
        Intrinsics.checkNotNullParameter(str2, "adNetworkName");
        AdLogger.log("IKBannerCollapseC", new ErrorLogMessage(iKAdError, 10));
        // Show-failure handling is left to InlineAdManager.notifyShowFail, which receives the
        // error and the listener; this method never calls listener.onShowFailed itself.
        InlineAdManager.INSTANCE.getClass();
        InlineAdManager.notifyShowFail(iKAdError, this.listener);
    }
}
