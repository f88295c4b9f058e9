package com.dortalor.sdk.ik_sdk.adflow2

import android.app.Activity
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.sdk.ik_sdk.ads4.AdUnitSortComparator
import com.dortalor.sdk.ik_sdk.ads6.AdMobNetwork
import com.dortalor.sdk.ik_sdk.cache.AdDataRepository
import com.dortalor.sdk.ik_sdk.listener.AdsListener
import com.dortalor.sdk.ik_sdk.session.AdLogger
import com.dortalor.sdk.ik_sdk.session.AdPreloader
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.appopen.AppOpenAd
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * The app-open ad store: loads the open config's ad units ranked across networks and shows the
 * first that fills at a placement (the first ad, the resume ad). Premium users get no ad.
 */
object AdConfigStore {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    val adMobNetworkLoader = lazy { AdMobNetwork() }

    @Volatile
    var isShowing = false

    fun showAd(activity: Activity, screen: String, listener: AdsListener) {
        scope.launch {
            if (!AdPreloader.awaitPreload()) {
                listener.onAdsShowFail(IKAdError(IKSdkErrorCode.USER_PREMIUM))
                return@launch
            }
            var outcome: Any = IKAdError(IKSdkErrorCode.NO_DATA_TO_LOAD_AD)
            val adapters = AdDataRepository.getOpen()?.adapters.orEmpty().filter { it.enable }.sortedWith(AdUnitSortComparator())
            for (adapter in adapters) {
                outcome = when (adapter.adNetwork) {
                    AdNetwork.AD_MOB.value -> adMobNetworkLoader.value.load(scope, adapter)
                    else -> IKAdError(IKSdkErrorCode.AD_NETWORK_NULL)
                }
                if (outcome is IKSdkBaseLoadedAd) break
            }
            val ad = (outcome as? IKSdkBaseLoadedAd)?.loadedAd as? AppOpenAd
            if (ad == null) {
                AdLogger.log("showAppOpenAd") { "screen=$screen fail $outcome" }
                listener.onAdsShowFail(outcome as? IKAdError ?: IKAdError(IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW))
                return@launch
            }
            isShowing = true
            ad.setFullScreenContentCallback(object : FullScreenContentCallback() {
                override fun onAdShowedFullScreenContent() = listener.onAdsShowed()

                override fun onAdDismissedFullScreenContent() {
                    isShowing = false
                    listener.onAdsDismiss()
                }

                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    isShowing = false
                    listener.onAdsShowFail(IKAdError(adError))
                }
            })
            ad.show(activity)
        }
    }
}
