package com.dortalor.sdk.ik_sdk.ad_callbacks

import android.view.ViewGroup
import app.ui.util.AdShowListener
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.sdk.ik_sdk.ads3.AdManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * The ad of one IkmWidgetAdView: the loaded ad it shows and the screen's listener, told of the
 * show, the clicks and a failure (AdShownCoroutine, AdClickCoroutine, AdShowFailCoroutine).
 */
class AdHolder(
    override val container: ViewGroup,
    listener: AdShowListener?,
) : AdSession {
    /** The listener the screen gave with its request. */
    @JvmField
    var listener: AdShowListener? = listener

    /** The listener of the ad being shown: the request's listener. */
    @JvmField
    var showListener: AdShowListener? = listener

    @JvmField
    val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    @JvmField
    var loadedAd: IKSdkBaseLoadedAd? = null

    /** Set once the screen is gone; a load finishing later is not shown. */
    @JvmField
    var destroyed: Boolean = false

    @Suppress("UNCHECKED_CAST")
    private fun post(frame: Any) {
        scope.launch(block = frame as suspend CoroutineScope.() -> Unit)
    }

    override fun onAdShown(scriptName: String, adNetworkName: String) {
        post(AdShownCoroutine(this, null))
    }

    override fun onAdClicked(scriptName: String, adNetworkName: String) {
        post(AdClickCoroutine(this, null))
    }

    override fun onAdClicked(adNetwork: String) {
        post(AdClickCoroutine(this, null))
    }

    override fun onAdShowFail(error: IKAdError, scriptName: String, adNetworkName: String) {
        post(AdShowFailCoroutine(this, error, null))
    }

    /** Destroys the shown ad's network object and drops it. */
    fun releaseAd() {
        loadedAd?.let { AdManager.release(it) }
        loadedAd = null
    }
}
