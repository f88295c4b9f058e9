package com.dortalor.sdk.ik_sdk.ads

import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.sdk.ik_sdk.listener.AdShowListener
import kotlin.jvm.internal.Ref

/**
 * The events of a shown MAX open ad (showAdCoroutine2): shown and clicked go to the show listener
 * and the loader's listener; the dismiss and the show failure run the show's actions, each once
 * (CallbackAdListener).
 */
internal class ShowAdListener(
    private val loader: AdLoader,
    private val listener: AdShowListener,
    private val screen: String,
    private val ad: IKSdkBaseLoadedAd,
    private val dismissAction: Ref.ObjectRef<(() -> Unit)?>,
    private val showFailAction: Ref.ObjectRef<((IKAdError?) -> Unit)?>,
) : MaxAdListener {
    private val scriptName = "show__${ad.adPriority}"
    private val once = CallbackAdListener(dismissAction, showFailAction)

    override fun onAdLoaded(maxAd: MaxAd) {}

    override fun onAdLoadFailed(adUnitId: String, error: MaxError) {}

    override fun onAdDisplayed(maxAd: MaxAd) {
        loader.isAdShowing = true
        listener.onAdShowed(loader.adName, screen, scriptName, ad.adPriority, ad.uuid)
        listener.onAdImpression(loader.adName, screen, scriptName, ad.uuid)
        loader.listener?.onAdShown(loader.adName)
    }

    override fun onAdClicked(maxAd: MaxAd) {
        listener.onAdClicked(loader.adName, screen, scriptName, ad.uuid)
        loader.listener?.onAdClicked(loader.adName)
    }

    override fun onAdHidden(maxAd: MaxAd) = once.onAdDismissed(loader.adName)

    override fun onAdDisplayFailed(maxAd: MaxAd, error: MaxError) = once.onAdDisplayError(loader.adName, IKAdError(error))
}
