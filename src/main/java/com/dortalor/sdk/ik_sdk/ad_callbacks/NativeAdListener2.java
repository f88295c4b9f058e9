/*
 * Adapts ad-network events for a native placement to a NativeAdCallback and to the holder's
 * analytics. When a load succeeds, the holder is reset and the new ad goes to manager.loadAndShow
 * with a ShownAction and a FailureAction. reportShown and reportFailure are static entry points
 * whose parameters match those actions' arguments, and reportFailure feeds back into
 * onAdShowFailed. Every tracking call keys the event by an ad id taken from the holder's loadedAd,
 * then fallbackUuid, then "unknown".
 */
package com.dortalor.sdk.ik_sdk.ad_callbacks;

import app.ui.util.FailureAction;
import app.ui.util.ParamValidator;
import app.ui.util.ShownAction;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.pub.IKAdFormat;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto;
import com.dortalor.sdk.ik_sdk.events.AdListener2;

public final class NativeAdListener2 implements AdListener2 {
    public final AdHolder manager;
    public final String placement;
    public final NativeAdCallback delegate;
    public final IKSdkProdWidgetDetailDto widgetDetail;

    public NativeAdListener2(AdHolder manager, String placement, NativeAdCallback delegate, IKSdkProdWidgetDetailDto widgetDetail) {
        this.manager = manager;
        this.placement = placement;
        this.delegate = delegate;
        this.widgetDetail = widgetDetail;
    }

    @Override
    public void onAdCompleted(String scriptName, String adNetworkName) {
        Intrinsics.checkNotNullParameter(scriptName, "scriptName");
        Intrinsics.checkNotNullParameter(adNetworkName, "adNetworkName");
        IKSdkBaseLoadedAd loadedAd = manager.loadedAd;
        String uuid;
        // Example: with loadedAd null and fallbackUuid "abc" the id is "abc"; with both missing it
        // is "unknown". A loaded ad whose getUuid returns null also falls through to the fallback.
        if (loadedAd == null || (uuid = loadedAd.getUuid()) == null) {
            uuid = this.manager.fallbackUuid;
            if (uuid == null) {
                uuid = "unknown";
            }
        }
        manager.analytics.trackCompleted(adNetworkName, this.placement, scriptName, uuid);
    }

    @Override
    public void onAdClicked(String scriptName, String adNetworkName) {
        Intrinsics.checkNotNullParameter(scriptName, "scriptName");
        Intrinsics.checkNotNullParameter(adNetworkName, "adNetworkName");
        // The delegate is notified before tracking, and the id is read from the ad the holder
        // holds at click time, not at load time.
        delegate.onAdClick();
        IKSdkBaseLoadedAd loadedAd = manager.loadedAd;
        String uuid;
        if (loadedAd == null || (uuid = loadedAd.getUuid()) == null) {
            uuid = this.manager.fallbackUuid;
            if (uuid == null) {
                uuid = "unknown";
            }
        }
        manager.analytics.trackClick(adNetworkName, this.placement, scriptName, uuid);
    }

    @Override
    public void onAdLoaded(IKSdkBaseLoadedAd adData, String scriptName, String adNetworkName) {
        ParamValidator.checkLoadedAdArgs(adData, "adData", scriptName, "scriptName", adNetworkName, "adNetworkName");

        manager.resetAd();

        // ShownAction captures the same six values reportShown takes; FailureAction captures this
        // listener with the script and network names that reportFailure takes.
        manager.loadAndShow(
                adData,
                IKAdFormat.NATIVE,
                new ShownAction(manager, adNetworkName, placement, scriptName, delegate, widgetDetail, 0),
                new FailureAction(this, 7, scriptName, adNetworkName),
                null
        );
    }

    @Override
    public void onAdLoadFailed(IKAdError error, String scriptName, String adNetworkName) {
        // Only validates arguments: a load failure reaches neither the delegate nor analytics.
        ParamValidator.checkErrorArgs(error, "error", scriptName, "scriptName", adNetworkName, "adNetworkName");
    }

    @Override
    public void onAdShowFailed(IKAdError error, String scriptName, String adNetworkName) {
        ParamValidator.checkErrorArgs(error, "error", scriptName, "scriptName", adNetworkName, "adNetworkName");
        delegate.onAdShowFail(error);
        manager.analytics.trackFailure(adNetworkName, this.placement, scriptName, error);
    }

    public static final kotlin.Unit reportFailure(NativeAdListener2 listener, String scriptName, String adNetworkName, IKAdError err) {
        Intrinsics.checkNotNullParameter(err, "err");
        // Routes the error through onAdShowFailed, so a failure reported this way gets the same
        // delegate call and tracking as one raised by the network.
        listener.onAdShowFailed(err, scriptName, adNetworkName);
        return Unit.INSTANCE;
    }

    public static final kotlin.Unit reportShown(AdHolder manager, String adNetworkName, String placement, String scriptName, NativeAdCallback delegate, IKSdkProdWidgetDetailDto widgetDetail) {
        IKSdkBaseLoadedAd loadedAd = manager.loadedAd;
        // Example: with no loaded ad the event is tracked with priority 0 and the fallback id.
        int priority = loadedAd != null ? loadedAd.getAdPriority() : 0;
        IKSdkBaseLoadedAd currentAd = manager.loadedAd;
        String uuid;
        if (currentAd == null || (uuid = currentAd.getUuid()) == null) {
            uuid = manager.fallbackUuid;
            if (uuid == null) {
                uuid = "unknown";
            }
        }
        // Tracking runs before the delegate hears onAdShowed, and trackWidget runs last with the
        // widget detail given at construction.
        manager.analytics.trackShown(adNetworkName, placement, scriptName, priority, uuid);
        delegate.onAdShowed();
        manager.trackWidget(widgetDetail);
        return Unit.INSTANCE;
    }
}
