/*
 * Chooses one group of enabled ad adapters from the AdConfigStore config and passes it to
 * AdConfigStore.loadAdapters together with the listener. load() stops with USER_PREMIUM when
 * AdPreloader.preload() returns false. Otherwise it makes sure the config is loaded and then tries
 * tiers in a fixed order: "feature_fcm", "meta_" plus adLabel, "start" with per-unit conditions,
 * adLabel itself, and finally "start" unfiltered. The first three tiers each run only when their
 * flag is on. The first non-empty tier wins. If every tier is empty, the listener gets
 * NO_DATA_TO_LOAD_AD. The companion object only builds log strings.
 */
package com.dortalor.sdk.ik_sdk.adflow2

import app.ui.util.LogMessage
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.sdk.ik_sdk.ads4.FcmAdapterComparator
import com.dortalor.sdk.ik_sdk.ads4.MetaAdapterComparator
import com.dortalor.sdk.ik_sdk.ads4.StartAdapterComparator
import com.dortalor.sdk.ik_sdk.controller.AdSdkConfig
import com.dortalor.sdk.ik_sdk.session.AdPreloader
import com.dortalor.sdk.ik_sdk.session.BuildFlags
import com.dortalor.sdk.ik_sdk.session.ResumeAdManager
import com.dortalor.sdk.ik_sdk.session.ValueFormatter

internal class AdLoadCoroutine(
    private val listener: AdLoadListener,
    private val adLabel: String,
) {
    /**
     * Each tier returns right after loadAdapters, so one call to load starts at most one group.
     */
    suspend fun load() {
        if (!AdPreloader.preload()) {
            listener.onAdLoadFail(IKAdError(IKSdkErrorCode.USER_PREMIUM))
            return
        }
        // Every tier reads getConfig() again. While it is null, the safe calls give null or empty
        // lists, so control falls through to the failure at the end.
        AdConfigStore.ensureLoaded()

        if (BuildFlags.isFcmEnabled()) {
            AdConfigStore.logEvent(LogMessage(8))
            val fcmAdapters = AdConfigStore.getConfig()?.adapters
                ?.filter { it.enable && it.label == "feature_fcm" }
                ?.sortedWith(FcmAdapterComparator())
            // A null config or no matching adapter moves on to the next tier without calling the
            // listener.
            if (!fcmAdapters.isNullOrEmpty()) {
                AdConfigStore.logEvent(LogMessage(9))
                AdConfigStore.loadAdapters(fcmAdapters, listener = listener)
                return
            }
        }

        if (ResumeAdManager.isResumeAdEnabled()) {
            AdConfigStore.logEvent(LogMessage(10))
            val resumeAdapters = AdConfigStore.getConfig()?.adapters
                ?.filter { it.enable && it.label == "meta_$adLabel" }
                ?.sortedWith(MetaAdapterComparator())
            if (!resumeAdapters.isNullOrEmpty()) {
                AdConfigStore.logEvent(LogMessage(11))
                AdConfigStore.loadAdapters(resumeAdapters, listener = listener)
                return
            }
        }

        if (AdSdkConfig.isStartEnabled()) {
            AdConfigStore.logEvent(LogMessage(12))
            // Keep only ad units whose condition currently holds; adapters left without any are dropped.
            val startAdapters = AdConfigStore.getConfig()?.adapters.orEmpty()
                .filter { it.enable && it.label == "start" }
                .mapNotNull { adapter ->
                    val newAdData = adapter.copy()
                    // Units are filtered by ValueFormatter.checkCondition. For example, an adapter
                    // with three units where one passes keeps that one unit. With zero passing, it
                    // maps to null and is dropped.
                    val newConfig = newAdData.adData
                        ?.filter { ValueFormatter.checkCondition(it.condition) }
                        ?.toMutableList()
                    if (newConfig.isNullOrEmpty()) null else newAdData.apply {
                        newAdData.adData = newConfig as ArrayList<IKAdUnitDto>
                    }
                }
                .sortedWith(AdUnitComparator())
            if (startAdapters.isNotEmpty()) {
                AdConfigStore.logEvent(LogMessage(13))
                AdConfigStore.loadAdapters(startAdapters, listener = listener)
                return
            }
        }

        AdConfigStore.logEvent(LogMessage(14))
        val normalAdapters = AdConfigStore.getConfig()?.adapters.orEmpty()
            .filter { it.enable && it.label == adLabel }
            .sortedWith(LabelAdapterComparator())
        if (normalAdapters.isNotEmpty()) {
            AdConfigStore.logEvent(LogMessage(15))
            AdConfigStore.loadAdapters(normalAdapters, listener = listener)
            return
        }

        // Reached when the start flag is off or no start unit passed its condition. The same
        // "start" adapters are then loaded with all their units, ordered by
        // StartAdapterComparator.
        val startFallback = AdConfigStore.getConfig()?.adapters.orEmpty()
            .filter { it.enable && it.label == "start" }
            .sortedWith(StartAdapterComparator())
        if (startFallback.isNotEmpty()) {
            AdConfigStore.logEvent(LogMessage(16))
            AdConfigStore.loadAdapters(startFallback, listener = listener)
            return
        }

        // The listener is told of the failure before the final log event.
        listener.onAdLoadFail(IKAdError(IKSdkErrorCode.NO_DATA_TO_LOAD_AD))
        AdConfigStore.logEvent(LogMessage(17))
    }

    internal companion object {
        fun logHandleFxStart(): String = "handleFx start"

        fun logUserConditionsLoadAd(): String = "userConditions loadAd"

        /**
         * Prints "null" for the size when no config is loaded.
         */
        fun logLoadAdStartSize(): String =
            "loadAd start size=${AdConfigStore.getConfig()?.adapters?.size}"

        fun logLoadAdRunning(): String = "loadAd running"

        fun logLoadAdNoData(): String = "loadAd no data"

        fun logLoadAdRunningAlt(): String = "loadAd running"

        fun logHandleFxLoadAd(): String = "handleFx loadAd"

        fun logMetaFlowStart(): String = "metaFlow start"

        fun logMetaFlowLoadAd(): String = "metaFlow loadAd"

        fun logUserConditionsStart(): String = "userConditions start"
    }
}
