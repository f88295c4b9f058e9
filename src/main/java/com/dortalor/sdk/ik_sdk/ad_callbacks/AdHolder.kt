package com.dortalor.sdk.ik_sdk.ad_callbacks

import android.view.ViewGroup
import app.ui.util.AdShowListener
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.sdk.ik_sdk.ads3.AdManager

/**
 * The ad of one IkmWidgetAdView: the loaded ad it shows and the screen's listener, told of the
 * show, the clicks and a failure.
 */
class AdHolder(
    override val container: ViewGroup,
    @JvmField var listener: AdShowListener?,
) : AdSession {
    @JvmField
    var loadedAd: IKSdkBaseLoadedAd? = null

    /** Set once the screen is gone; a load finishing later is not shown. */
    @JvmField
    var destroyed: Boolean = false

    override fun onAdShown(scriptName: String, adNetworkName: String) {
        listener?.onAdShowed()
    }

    override fun onAdClicked(scriptName: String, adNetworkName: String) {
        listener?.onAdClick()
    }

    override fun onAdClicked(adNetwork: String) {
        listener?.onAdClick()
    }

    override fun onAdShowFail(error: IKAdError, scriptName: String, adNetworkName: String) {
        listener?.onAdShowFail(error)
    }

    /** Destroys the shown ad's network view and drops it. */
    fun releaseAd() {
        loadedAd?.let { AdManager.release(it) }
        loadedAd = null
    }
}
