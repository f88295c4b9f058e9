package com.dortalor.sdk.ik_sdk.nativefull

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.sdk.ik_sdk.listener.AdListener2
import com.dortalor.sdk.ik_sdk.load.BaseLoadController
import kotlinx.coroutines.CoroutineScope

/**
 * The load result of one ad unit of a load-and-show: once the unit loads, the network loader's best
 * loaded ad is shown to [listener] (BaseLoadController.showAd); a failed load is a failed show.
 */
class AdLoadCompletionCallback(
    private val loader: BaseLoadController,
    private val scope: CoroutineScope,
    private val keyStore: String,
    private val screen: String,
    private val listener: AdListener2,
) : AdListener2 {
    override fun onAdLoaded(adData: IKSdkBaseLoadedAd, scriptName: String, adNetworkName: String) {
        loader.log("showAd loaded $keyStore")
        loader.showAd(scope, screen, listener)
    }

    override fun onAdLoadFail(error: IKAdError, scriptName: String, adNetworkName: String) {
        listener.onAdShowFail(error, scriptName, adNetworkName)
    }
}
