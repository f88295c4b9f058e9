/*
 * Adapts ad-network events for a full-screen native placement to a NativeFullAdCallback and the
 * holder's analytics, using the NATIVE_FULL format. When a load succeeds, the holder is reset and
 * the ad is passed to manager.loadAndShow with a ShownAction and a FailureAction whose arguments
 * match reportShown and reportFailure. When a show fails, another cached NATIVE_FULL ad is tried
 * before the delegate is told. Tracking calls key events by the loaded ad's id, then fallbackUuid,
 * then "unknown".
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
import com.dortalor.sdk.ik_sdk.nativefull.AdManager;

import kotlinx.coroutines.CoroutineScope;

public final class NativeFullAdListener implements AdListener2 {
    public final AdHolder manager;
    public final String placement;
    public final NativeFullAdCallback delegate;
    public final IKSdkProdWidgetDetailDto widgetDetail;

    public NativeFullAdListener(AdHolder manager, String placement, NativeFullAdCallback delegate, IKSdkProdWidgetDetailDto widgetDetail) {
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
        // Example: a loaded ad with id "x" gives "x"; loadedAd null and fallbackUuid null gives
        // "unknown"; a loaded ad whose getUuid is null falls through to fallbackUuid.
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
        // The delegate is told before tracking; the id comes from whatever ad the holder holds at
        // click time.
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

        // ShownAction gets the same six values reportShown takes; FailureAction gets this listener
        // plus the script and network names for reportFailure.
        manager.loadAndShow(
                adData,
                IKAdFormat.NATIVE_FULL,
                new ShownAction(manager, adNetworkName, placement, scriptName, delegate, widgetDetail, 1),
                new FailureAction(this, 8, scriptName, adNetworkName),
                null
        );
    }

    @Override
    public void onAdLoadFailed(IKAdError error, String scriptName, String adNetworkName) {
        // Only validates arguments; a load failure produces no delegate call and no tracking.
        ParamValidator.checkErrorArgs(error, "error", scriptName, "scriptName", adNetworkName, "adNetworkName");
    }

    @Override
    public void onAdShowFailed(IKAdError error, String scriptName, String adNetworkName) {
        ParamValidator.checkErrorArgs(error, "error", scriptName, "scriptName", adNetworkName, "adNetworkName");
        // Every show failure is tracked, whether or not a retry follows.
        manager.analytics.trackFailure(adNetworkName, this.placement, scriptName, error);

        // Check whether another ad is ready
        CoroutineScope scope = AdManager.scope;
        IKAdFormat nativeFullFormat = IKAdFormat.NATIVE_FULL;
        // Asks the shared AdManager for an already loaded NATIVE_FULL ad, after the failure has
        // been tracked.
        IKSdkBaseLoadedAd nextAd = AdManager.getLoadedAd(nativeFullFormat);

        if (nextAd == null) {
            // The delegate learns of the failure only when no other ad is ready; on a retry it
            // gets no onAdShowFail from this call, and the same delegate is handed to showAd.
            delegate.onAdShowFail(error);
        } else {
            // Retry show with next ad
            manager.showAd(
                    nativeFullFormat,
                    scriptName,
                    placement,
                    widgetDetail,
                    delegate
            );
        }
    }

    public static final kotlin.Unit reportFailure(NativeFullAdListener listener, String scriptName, String adNetworkName, IKAdError err) {
        Intrinsics.checkNotNullParameter(err, "err");
        // Re-enters onAdShowFailed, so a failure reported here is tracked and may trigger the
        // retry with the next cached ad.
        listener.onAdShowFailed(err, scriptName, adNetworkName);
        return Unit.INSTANCE;
    }

    public static final kotlin.Unit reportShown(AdHolder manager, String adNetworkName, String placement, String scriptName, NativeFullAdCallback delegate, IKSdkProdWidgetDetailDto widgetDetail) {
        IKSdkBaseLoadedAd loadedAd = manager.loadedAd;
        // Priority is 0 when the holder has no loaded ad.
        int priority = loadedAd != null ? loadedAd.getAdPriority() : 0;
        IKSdkBaseLoadedAd currentAd = manager.loadedAd;
        String uuid;
        if (currentAd == null || (uuid = currentAd.getUuid()) == null) {
            uuid = manager.fallbackUuid;
            if (uuid == null) {
                uuid = "unknown";
            }
        }
        // Tracked before the delegate hears onAdShowed; trackWidget runs last.
        manager.analytics.trackShown(adNetworkName, placement, scriptName, priority, uuid);

        // Notify shown
        delegate.onAdShowed();
        manager.trackWidget(widgetDetail);
        return Unit.INSTANCE;
    }
}
