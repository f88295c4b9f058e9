/*
 * Tries to show a cached ad after a load has failed. It fetches an ad from the owner. If that ad
 * or its loaded content is missing, or its size fits neither the placement's configured size nor a
 * normal or adaptive ad type, it reports the original error as both a show failure and a load
 * failure. Otherwise the owner shows the cached ad.
 */
package com.dortalor.sdk.ik_sdk.ads3

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto
import com.dortalor.sdk.ik_sdk.cache.AdDataRepository
import com.dortalor.sdk.ik_sdk.listener.AdListener2

class CachedAdShower(
    private val owner: AdShowController,
    private val placement: String,
    private val adUnitId: String,
    private val callback: AdListener2,
    private val error: IKAdError
) {
    suspend fun show() {
        val cached: IKSdkBaseLoadedAd? = owner.fetchAd(8)
        if (cached?.loadedAd == null) {
            callback.onShowFailed(error, adUnitId, owner.placementId)
            callback.onLoadFailed(error, adUnitId, owner.placementId)
            owner.log("showAd not valid Ad1")
            return
        }

        // A missing widget detail makes widgetDetail?.adSize null, so the check below passes and
        // the cached ad is shown.
        val widgetDetail: IKSdkProdWidgetDetailDto? = AdDataRepository.findProdWidgetDetail(placement)
        // The cached ad is usable when its size matches the configured one or the configured size is flexible
        if (cached.adSizeDto == widgetDetail?.adSize || widgetDetail?.adSize == null) {
            owner.log("showAd cache1")
            owner.showCachedAd(cached, adUnitId, placement, callback)
            return
        }

        if (widgetDetail?.adSize?.adType == "normal") {
            owner.log("showAd cache1")
            owner.showCachedAd(cached, adUnitId, placement, callback)
            return
        }

        if (widgetDetail?.adSize?.adType == "adaptive") {
            owner.log("showAd cache1")
            owner.showCachedAd(cached, adUnitId, placement, callback)
            return
        }

        // Reached only when the sizes differ and the configured adType is neither "normal" nor
        // "adaptive".
        callback.onShowFailed(error, adUnitId, owner.placementId)
        callback.onLoadFailed(error, adUnitId, owner.placementId)
        owner.log("showAd not valid Ad1")
    }
}
