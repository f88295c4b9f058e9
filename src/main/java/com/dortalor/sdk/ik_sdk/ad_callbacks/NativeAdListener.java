/*
 * Bridges one native ad's SDK callbacks to the app's AdShowListener and to the AdAnalytics held by
 * the AdHolder. When the ad loads, the holder is marked loaded and asked to show it, with two
 * lambdas that capture the same arguments handleAdShowed and handleShowError take. A show failure
 * is tracked, then handed either to a backup native ad or to the listener. Clicks and impressions
 * are tracked with a uuid taken from the loaded ad, the holder's fallbackUuid or the literal
 * "unknown", in that order.
 */
package com.dortalor.sdk.ik_sdk.ad_callbacks;

import app.ui.util.AdShowListener;
import app.ui.util.DispatchLambda;
import app.ui.util.Intrinsics;
import app.ui.util.ListenerLambda;
import app.ui.util.ParamChecks;
import app.ui.util.UnitValue;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.pub.IKAdFormat;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto;
import com.dortalor.sdk.ik_sdk.adevents.AdAnalytics;
import com.dortalor.sdk.ik_sdk.adevents.AdListener2;
import com.dortalor.sdk.ik_sdk.nativefull.AdManager;

import kotlinx.coroutines.CoroutineScope;

public final class NativeAdListener implements AdListener2 {
    public final AdHolder controller;
    public final AdShowListener listener;
    public final String placementId;
    public final IKSdkProdWidgetDetailDto widgetDetail;

    public NativeAdListener(AdHolder controller, String placementId, AdShowListener listener, IKSdkProdWidgetDetailDto widgetDetail) {
        this.controller = controller;
        this.placementId = placementId;
        this.listener = listener;
        this.widgetDetail = widgetDetail;
    }

    /**
     * Reports a successful show in a fixed order: analytics first, then the app listener, then the
     * holder's own handling of widgetDetail. The priority comes from the loaded ad, or is 0 when
     * no ad is loaded.
     */
    public static final kotlin.Unit handleAdShowed(AdHolder controller, String adNetworkName, String placementId, String scriptName, AdShowListener listener, IKSdkProdWidgetDetailDto widgetDetail) {
        AdAnalytics analytics = controller.analytics;
        IKSdkBaseLoadedAd loadedAd = controller.loadedAd;
        int priority = loadedAd != null ? loadedAd.getAdPriority() : 0;
        IKSdkBaseLoadedAd currentAd = controller.loadedAd;
        String uuid;
        // The uuid falls back from the loaded ad's uuid to the holder's fallbackUuid and then to
        // "unknown". For example, no loaded ad and fallbackUuid "abc" gives "abc", and with both
        // missing it gives "unknown". The same chain recurs in onAdClicked and onAdImpression.
        if (currentAd == null || (uuid = currentAd.getUuid()) == null) {
            uuid = controller.fallbackUuid;
            if (uuid == null) {
                uuid = "unknown";
            }
        }
        analytics.trackShowed(adNetworkName, placementId, scriptName, priority, uuid);
        listener.onAdShowed();
        controller.handleShowed(widgetDetail);
        return UnitValue.INSTANCE;
    }

    /**
     * Rejects a null error, then routes it through the instance's onAdShowFailed, so the
     * show-failure tracking and backup logic both apply.
     */
    public static final kotlin.Unit handleShowError(NativeAdListener adListener, String scriptName, String adNetworkName, IKAdError err) {
        Intrinsics.checkNotNullParameter(err, "err");
        adListener.onAdShowFailed(err, scriptName, adNetworkName);
        return UnitValue.INSTANCE;
    }

    @Override
    public final void onAdLoadFailed(IKAdError error, String scriptName, String adNetworkName) {
        ParamChecks.checkErrorArgs(error, "error", scriptName, "scriptName", adNetworkName, "adNetworkName");
    }

    @Override
    public final void onAdShowFailed(IKAdError error, String scriptName, String adNetworkName) {
        ParamChecks.checkErrorArgs(error, "error", scriptName, "scriptName", adNetworkName, "adNetworkName");
        // The failure is tracked before the backup decision, so it is counted whether or not a
        // backup ad is then shown.
        this.controller.analytics.trackShowFail(adNetworkName, this.placementId, scriptName, error);
        CoroutineScope scope = AdManager.scope;
        // fall back to another native ad when one is available
        if (AdManager.findBackupAd(IKAdFormat.NATIVE) == null) {
            // With no backup the error goes straight to the app listener. Otherwise showBackup
            // receives the listener and widgetDetail, and this method does not report the failure
            // to the app itself.
            this.listener.onAdShowFail(error);
        } else {
            this.controller.showBackup(IKAdFormat.NATIVE, scriptName, this.placementId, this.widgetDetail, this.listener);
        }
    }

    @Override
    public final void onAdLoaded(IKSdkBaseLoadedAd adData, String scriptName, String adNetworkName) {
        ParamChecks.checkAdArgs(adData, "adData", scriptName, "scriptName", adNetworkName, "adNetworkName");
        // markLoaded runs before showLoadedAd, so the holder already counts as loaded when showing
        // starts.
        this.controller.markLoaded();
        // The ListenerLambda captures the holder, network, placement, script, listener and
        // widgetDetail, matching handleAdShowed. The DispatchLambda captures this listener with
        // scriptName and adNetworkName, matching handleShowError. The last argument is passed as
        // null.
        this.controller.showLoadedAd(adData, IKAdFormat.NATIVE, new ListenerLambda(this.controller, adNetworkName, this.placementId, scriptName, this.listener, this.widgetDetail, 0), new DispatchLambda(this, 6, scriptName, adNetworkName), null);
    }

    @Override
    public final void onAdClicked(String scriptName, String adNetworkName) {
        Intrinsics.checkNotNullParameter(scriptName, "scriptName");
        Intrinsics.checkNotNullParameter(adNetworkName, "adNetworkName");
        // The app listener hears of the click before analytics records it with the uuid chosen
        // below.
        this.listener.onAdClick();
        AdAnalytics analytics = this.controller.analytics;
        IKSdkBaseLoadedAd loadedAd = this.controller.loadedAd;
        String uuid;
        if (loadedAd == null || (uuid = loadedAd.getUuid()) == null) {
            uuid = this.controller.fallbackUuid;
            if (uuid == null) {
                uuid = "unknown";
            }
        }
        analytics.trackClick(adNetworkName, this.placementId, scriptName, uuid);
    }

    @Override
    public final void onAdImpression(String scriptName, String adNetworkName) {
        Intrinsics.checkNotNullParameter(scriptName, "scriptName");
        Intrinsics.checkNotNullParameter(adNetworkName, "adNetworkName");
        AdAnalytics analytics = this.controller.analytics;
        IKSdkBaseLoadedAd loadedAd = this.controller.loadedAd;
        String uuid;
        if (loadedAd == null || (uuid = loadedAd.getUuid()) == null) {
            uuid = this.controller.fallbackUuid;
            if (uuid == null) {
                uuid = "unknown";
            }
        }
        // Impressions are recorded only in analytics; the app listener is not called.
        analytics.trackImpression(adNetworkName, this.placementId, scriptName, uuid);
    }
}
