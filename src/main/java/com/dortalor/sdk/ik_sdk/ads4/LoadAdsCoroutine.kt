/*
 * Chooses one group of enabled adapters for an ad id and passes it to AdController.loadAdList. It
 * tries the groups in a fixed order: feature_fcm, then meta_<adId>, then condition-filtered
 * 'start', then adapters labelled adId, then plain 'start'. The first non-empty group wins. It
 * first waits for preload and init, and the callback gets an error if preload fails or nothing
 * matches.
 */
package com.dortalor.sdk.ik_sdk.ads4

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.sdk.ik_sdk.controller.AdSdkConfig
import com.dortalor.sdk.ik_sdk.session.AdPreloader
import com.dortalor.sdk.ik_sdk.session.BuildFlags
import com.dortalor.sdk.ik_sdk.session.ResumeAdManager
import com.dortalor.sdk.ik_sdk.session.ValueFormatter

suspend fun loadAdsCoroutine(
    callback: LoadResultListener,
    adId: String,
) {
    // A false result from the preload wait ends the load with USER_PREMIUM, before init or any
    // adapter lookup.
    if (!AdPreloader.awaitPreload()) {
        callback.onAdLoadFail(IKAdError(IKSdkErrorCode.USER_PREMIUM))
        return
    }

    // Every flow below reads getBaseDto only after this call returns.
    AdController.awaitInit()

    // ================= FCM FLOW =================
    if (BuildFlags.isFcmEnabled()) {

        AdController.trace { logHandleFxStart() }

        // When there is no base DTO or no enabled feature_fcm adapter, control falls through to
        // the meta flow.
        if (AdController.getBaseDto() != null) {
            val fcmAdaptersLoadAd = AdController.getBaseDto()
                ?.adapters
                ?.filter {
                    it.enable && it.label == "feature_fcm"
                }
                ?.sortedWith(FcmAdapterComparator())

            if (!fcmAdaptersLoadAd.isNullOrEmpty()) {

                AdController.trace { logHandleFxLoadAd() }

                AdController.loadAdList(fcmAdaptersLoadAd, callback)
                return
            }
        }
    }

    // ================= META FLOW =================
    if (ResumeAdManager.isResumeAdEnabled()) {

        AdController.trace { logMetaFlowStart() }

        if (AdController.getBaseDto() != null) {
            val metaAdapters = AdController.getBaseDto()
                ?.adapters
                ?.filter {
                    // Matching is by exact label, so for adId "inter" only adapters labelled
                    // "meta_inter" qualify.
                    it.enable &&
                        it.label == "meta_$adId"
                }
                ?.sortedWith(MetaAdapterComparator())

            if (!metaAdapters.isNullOrEmpty()) {

                AdController.trace { logMetaFlowLoadAd() }

                AdController.loadAdList(metaAdapters, callback)
                return
            }
        }
    }

    // ================= START =================
    if (AdSdkConfig.isEnabled()) {

        AdController.trace { logUserConditionsStart() }

        // This flow has no separate getBaseDto check: a null DTO or adapter list yields null,
        // which the isNullOrEmpty check below treats like no match.
        val startAdaptersLoadAd = AdController.getBaseDto()
            ?.adapters?.let { adapters ->
                adapters
                    .filter { it.enable && it.label == "start" }
                    .map { it.copy() }
                    .mapNotNull { adapter ->
                        // keep only the ad units whose condition holds; drop adapters left without any
                        val copyData = adapter.adData
                            ?.filter {
                                ValueFormatter.checkCondition(it.condition)
                            }
                            ?.map { it }

                        // Sorting runs after this step, so the comparator only sees adapters that
                        // kept at least one unit.
                        if (!copyData.isNullOrEmpty()) {
                            adapter.apply {
                                adData = copyData
                            }
                        } else null
                    }
                    .sortedWith(AdUnitSortComparator())
            }

        if (!startAdaptersLoadAd.isNullOrEmpty()) {

            AdController.trace { logUserConditionsLoadAd() }

            AdController.loadAdList(startAdaptersLoadAd, callback)
            return
        }
    }

    // ================= FALLBACK =================
    AdController.trace { logLoadAdStartSize() }

    // The fallback has no gate, so it is reached whenever the earlier flows are off or found
    // nothing.
    val standardAdapters = AdController.getBaseDto()
        ?.adapters
        ?.filter {
            it.enable && it.label == adId
        }
        ?.sortedWith(StartAdapterComparator())

    // A null list (no DTO) and an empty one are handled the same way: retry with the 'start'
    // adapters.
    if (standardAdapters.isNullOrEmpty()) {

        // This second 'start' pass takes every enabled start adapter with its adData unfiltered,
        // sorts with a different comparator, and does not depend on AdSdkConfig.
        val startAdapters = AdController.getBaseDto()
            ?.adapters
            ?.filter {
                it.enable && it.label == "start"
            }
            ?.sortedWith(DefaultAdapterComparator())

        if (!startAdapters.isNullOrEmpty()) {

            AdController.trace { logLoadAdRunningAgain() }

            AdController.loadAdList(startAdapters, callback)
            return
        }

        // Reached only when neither adId nor 'start' adapters exist; the callback is failed before
        // the trace is written.
        callback.onAdLoadFail(
            IKAdError(IKSdkErrorCode.NO_DATA_TO_LOAD_AD)
        )

        AdController.trace { logLoadAdNoData() }

        return
    }

    AdController.trace { logLoadAdRunning() }

    AdController.loadAdList(standardAdapters, callback)
}

private fun logHandleFxStart(): String {
    return "handleFx start"
}

private fun logUserConditionsLoadAd(): String {
    return "userConditions loadAd"
}

private fun logLoadAdStartSize(): String {
    return "loadAd start size=" + AdController.getBaseDto()?.adapters?.size
}

private fun logLoadAdRunning(): String {
    return "loadAd running"
}

private fun logLoadAdNoData(): String {
    return "loadAd no data"
}

private fun logLoadAdRunningAgain(): String {
    return "loadAd running"
}

private fun logHandleFxLoadAd(): String {
    return "handleFx loadAd"
}

private fun logMetaFlowStart(): String {
    return "metaFlow start"
}

private fun logMetaFlowLoadAd(): String {
    return "metaFlow loadAd"
}

private fun logUserConditionsStart(): String {
    return "userConditions start"
}
