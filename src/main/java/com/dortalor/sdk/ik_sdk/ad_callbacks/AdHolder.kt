package com.dortalor.sdk.ik_sdk.ad_callbacks

import android.view.ViewGroup
import app.ui.util.AdShowListener
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.sdk.ik_sdk.ads3.AdManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.dortalor.android.sdk.data.dto.pub.IKAdFormat
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto
import com.dortalor.android.sdk.widgets.IkmWidgetAdLayout
import com.dortalor.sdk.ik_sdk.ads.NativeMaxAdWrapper
import com.dortalor.sdk.ik_sdk.session.AdLogger
import com.google.android.gms.ads.nativead.NativeAd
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

    /** The show listener under the name the notifiers read. */
    @JvmField
    var showCallback: AdShowListener? = listener

    /** A second listener told of clicks and a premium user's show failure; none is set here. */
    @JvmField
    var premiumListener: AdShowListener? = null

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

    /** The app's layout the native ad is bound into. */
    @JvmField
    var layout: IkmWidgetAdLayout? = null

    /** The uuid events carry when no loaded ad has one. */
    @JvmField
    var fallbackUuid: String? = null

    @JvmField
    val analytics = WidgetAnalytics()

    /** The SDK's remote data, where the screen's widget setting is looked up. */
    internal val repositoryFlow get() = com.dortalor.sdk.ik_sdk.ads5.AdController.repositoryFlow

    fun reportEvent(event: String, message: () -> String) {
        AdLogger.log("IkmWidgetAdView_$event", message)
    }

    fun recordPlacement(key: String, value: String) {
        AdLogger.log("IkmWidgetAdView") { "$key=$value" }
    }

    fun notifyShowFail(error: IKAdError) = onAdShowFail(error, "", "unknown")

    fun trackWidget(widgetDetail: IKSdkProdWidgetDetailDto?) {
        AdLogger.log("IkmWidgetAdView") { "widget ${widgetDetail?.screenName} ${widgetDetail?.adFormat}" }
    }

    /** Drops the ad shown before. */
    fun resetAd() = releaseAd()

    /** Drops the ad shown before and empties the widget. */
    fun clearPrevious() {
        releaseAd()
        container.removeAllViews()
    }

    /** A plain layout (headline, body, icon, call to action) for a screen that gave none. */
    fun ensureLayout(): IkmWidgetAdLayout {
        val context = container.context
        return IkmWidgetAdLayout(context).apply {
            val body = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
            titleView = TextView(context).also { body.addView(it) }
            bodyView = TextView(context).also { body.addView(it) }
            iconView = ImageView(context).also { body.addView(it) }
            callToActionView = TextView(context).also { body.addView(it) }
            addView(body)
        }
    }

    /**
     * Binds [ad] into the layout and shows it in the widget, then runs [onShown]; [onFail] hears
     * why it could not be shown.
     */
    fun loadAndShow(ad: IKSdkBaseLoadedAd, format: IKAdFormat, onShown: () -> Unit, onFail: (IKAdError) -> Unit, extra: Any?) {
        scope.launch {
            val context = container.context
            val view = layout?.let {
                when (val native = ad.loadedAd) {
                    is NativeMaxAdWrapper -> NativeAdViewFactory2.createAdView(context, native, it)
                    else -> NativeAdViewFactory.createNativeAdView(context, native as? NativeAd, it)
                }
            }
            if (view == null || destroyed) {
                ad.destroyAd()
                onFail(IKAdError(IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW))
                return@launch
            }
            loadedAd = ad
            ad.listener = this@AdHolder
            container.removeAllViews()
            container.addView(view)
            ad.setDisplayAdView(true)
            onShown()
        }
    }

    /** Shows the next loaded ad of [format], after a failed show. */
    fun showAd(format: IKAdFormat, scriptName: String, placement: String, widgetDetail: IKSdkProdWidgetDetailDto?, delegate: NativeFullAdCallback) {
        val ad = com.dortalor.sdk.ik_sdk.nativefull.AdManager.takeLoadedAd(format)
            ?: return delegate.onAdShowFail(IKAdError(IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW))
        NativeFullAdListener(this, placement, delegate, widgetDetail).onAdLoaded(ad, scriptName, ad.adNetwork ?: "")
    }

    /** Destroys the shown ad's network object and drops it. */
    fun releaseAd() {
        loadedAd?.let { AdManager.release(it) }
        loadedAd = null
    }

    companion object {
        /** Releases [ad] when it is still [host]'s ad. */
        @JvmStatic
        fun releaseAd(host: AdHolder, ad: IKSdkBaseLoadedAd?) {
            if (host.loadedAd === ad) host.releaseAd()
        }
    }
}
