/*
 * Listens to banner ad events for one ad unit, logs them through the AdHolder's analytics and
 * relays them to the caller's AdCallback. A loaded ad goes to AdHolder.showLoadedAd with two
 * callbacks. On success it logs the show, tells the caller and passes the widget detail to the
 * holder; on failure it reuses onAdShowFail. A show failure is logged, then retried as a BANNER ad
 * when AdManager has a BANNER config, or else reported to the caller.
 */
package com.dortalor.sdk.ik_sdk.ad_callbacks;

import app.ui.util.AdCallback;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.pub.IKAdFormat;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto;
import com.dortalor.sdk.ik_sdk.events.AdAnalytics;
import com.dortalor.sdk.ik_sdk.events.AdListener2;
import com.dortalor.sdk.ik_sdk.nativefull.AdManager;

import kotlinx.coroutines.CoroutineScope;

public final class BannerAdListener implements AdListener2 {
    public final AdCallback callback;
    public final IKSdkProdWidgetDetailDto widgetDetail;
    public final AdHolder adHolder;
    public final String adUnitId;

    public BannerAdListener(AdHolder adHolder, String adUnitId, AdCallback callback, IKSdkProdWidgetDetailDto widgetDetail) {
        this.adHolder = adHolder;
        this.adUnitId = adUnitId;
        this.callback = callback;
        this.widgetDetail = widgetDetail;
    }

    /**
     * Load failures only have their arguments checked; nothing is logged or forwarded to the
     * caller here.
     */
    @Override
    public void onAdLoadFail(IKAdError error, String scriptName, String adNetworkName) {
        Intrinsics.checkNotNullParameter(error, "error");
        Intrinsics.checkNotNullParameter(scriptName, "scriptName");
        Intrinsics.checkNotNullParameter(adNetworkName, "adNetworkName");
    }

    @Override
    public void onAdShowFail(IKAdError error, String scriptName, String adNetworkName) {
        Intrinsics.checkNotNullParameter(error, "error");
        Intrinsics.checkNotNullParameter(scriptName, "scriptName");
        Intrinsics.checkNotNullParameter(adNetworkName, "adNetworkName");
        // The failure is logged before any retry, so each failed show is counted even when a retry
        // follows.
        this.adHolder.analytics.trackShowFail(adNetworkName, this.adUnitId, scriptName, error);

        CoroutineScope scope = AdManager.scope;
        IKAdFormat adFormat = IKAdFormat.BANNER;
        if (AdManager.findFormatConfig(adFormat) == null) {
            this.callback.onAdShowFail(error);
            return;
        }

        // The retry uses the event's scriptName as the placement and keeps the original callback,
        // so the caller hears the retry's outcome directly.
        this.adHolder.showAdOfFormat(adFormat, scriptName, this.adUnitId, this.widgetDetail, this.callback);
    }

    @Override
    public void onAdLoaded(IKSdkBaseLoadedAd adData, String scriptName, String adNetworkName) {
        Intrinsics.checkNotNullParameter(adData, "adData");
        Intrinsics.checkNotNullParameter(scriptName, "scriptName");
        Intrinsics.checkNotNullParameter(adNetworkName, "adNetworkName");
        this.adHolder.onAdLoaded();

        final AdHolder holder = this.adHolder;
        final String unitId = this.adUnitId;
        final AdCallback cb = this.callback;
        final IKSdkProdWidgetDetailDto widget = this.widgetDetail;
        // Fields are copied into locals that the lambdas capture. The failure lambda routes
        // through onAdShowFail, so a loaded ad that fails to show gets the same logging and BANNER
        // retry.
        AdHolder.showLoadedAd(holder, adData, () -> {
            AdAnalytics analytics = holder.analytics;
            IKSdkBaseLoadedAd ad = holder.loadedAd;
            // Priority and uuid are read from holder.loadedAd when the show callback runs; with no
            // loaded ad the priority is 0.
            int priority = ad != null ? ad.getAdPriority() : 0;

            IKSdkBaseLoadedAd shownAd = holder.loadedAd;
            String uuid = shownAd != null ? shownAd.getUuid() : null;
            // The uuid falls back first to holder.fallbackUuid, then to "unknown", so analytics
            // never gets a null id; for example, an ad with no uuid and no fallback is logged as
            // "unknown".
            if (uuid == null) {
                uuid = holder.fallbackUuid;
            }
            if (uuid == null) {
                uuid = "unknown";
            }
            analytics.trackShowed(adNetworkName, unitId, scriptName, priority, uuid);
            // The caller hears of the show only after analytics, and the holder's widget handling
            // runs last.
            cb.onAdShowed();
            holder.handleWidgetShown(widget);
            return Unit.INSTANCE;
        }, error -> {
            Intrinsics.checkNotNullParameter(error, "err");
            onAdShowFail(error, scriptName, adNetworkName);
            return Unit.INSTANCE;
        });
    }

    @Override
    public void onAdClicked(String scriptName, String adNetworkName) {
        Intrinsics.checkNotNullParameter(scriptName, "scriptName");
        Intrinsics.checkNotNullParameter(adNetworkName, "adNetworkName");
        this.callback.onAdClick();

        AdAnalytics analytics = this.adHolder.analytics;
        String unitId = this.adUnitId;
        IKSdkBaseLoadedAd ad = this.adHolder.loadedAd;
        // Same uuid chain as in onAdLoaded: the ad's uuid, else fallbackUuid, else "unknown".
        String uuid;
        if (ad != null) {
            String adUuid = ad.getUuid();
            if (adUuid == null) {
                uuid = this.adHolder.fallbackUuid;
            } else {
                uuid = adUuid;
            }
        } else {
            uuid = this.adHolder.fallbackUuid;
        }
        if (uuid == null) {
            uuid = "unknown";
        }
        analytics.trackClick(adNetworkName, unitId, scriptName, uuid);
    }

    @Override
    public void onAdClosed(String scriptName, String adNetworkName) {
        Intrinsics.checkNotNullParameter(scriptName, "scriptName");
        Intrinsics.checkNotNullParameter(adNetworkName, "adNetworkName");
        // Close events are only logged; the caller's callback is not told of them.
        AdAnalytics analytics = this.adHolder.analytics;
        String unitId = this.adUnitId;
        IKSdkBaseLoadedAd ad = this.adHolder.loadedAd;
        String uuid;
        if (ad != null) {
            String adUuid = ad.getUuid();
            if (adUuid == null) {
                uuid = this.adHolder.fallbackUuid;
            } else {
                uuid = adUuid;
            }
        } else {
            uuid = this.adHolder.fallbackUuid;
        }
        if (uuid == null) {
            uuid = "unknown";
        }
        analytics.trackClosed(adNetworkName, unitId, scriptName, uuid);
    }
}
