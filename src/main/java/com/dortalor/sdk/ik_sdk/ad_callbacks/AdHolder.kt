package com.dortalor.sdk.ik_sdk.ad_callbacks

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import app.ui.util.AdCallback
import app.ui.util.AdShowListener
import app.ui.util.Param
import com.chatbot.ai.aichat.openaibot.chat.R
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.dortalor.android.sdk.data.dto.pub.IKAdFormat
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto
import com.dortalor.android.sdk.widgets.IkmWALF
import com.dortalor.android.sdk.widgets.IkmWidgetAdLayout
import com.dortalor.sdk.ik_sdk.ads.NativeMaxAdWrapper
import com.dortalor.sdk.ik_sdk.listener.AdListener2
import com.dortalor.sdk.ik_sdk.nativefull.NativeFullScreenController
import com.dortalor.sdk.ik_sdk.nativefull.showLoadedAd
import com.dortalor.sdk.ik_sdk.session.AdLogger
import com.dortalor.sdk.ik_sdk.tracking.AdTracker
import com.google.android.gms.ads.nativead.NativeAd
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The ad of one IkmWidgetAdView: the loaded ad it shows and the screen's listener, told of the
 * show, the clicks and a failure (AdShownCoroutine, AdClickCoroutine, AdShowFailCoroutine).
 */
class AdHolder(
    container: ViewGroup,
    listener: AdShowListener?,
) : AdSession {
    /** The widget the ad shows in; a public field, as the Java frames (ShimmerViewAttacher) read it. */
    override lateinit var container: ViewGroup

    init {
        this.container = container
    }

    /** The widget under the name AdViewAttach uses. */
    val adContainer: ViewGroup? get() = container

    @JvmField
    val context: Context? = container.context

    /** The app's own loading layout shown while the ad loads; -1 shows the SDK's shimmer. */
    @JvmField
    var layoutResId: Int = -1

    /** Set while the screen's request loads, until its ad is shown or fails (AdCallbackWrapper). */
    @JvmField
    var isLoading: Boolean = false

    @JvmField
    var isShowing: Boolean = false

    /** When set, a failed show leaves isShowing as it was (an ad shown before stays). */
    @JvmField
    var keepShowingOnFail: Boolean = false

    /** Set when an ad has loaded and waits to be put in the widget; the load check after the attach clears it. */
    @JvmField
    var isLoadPending: Boolean = false

    /** A popup the widget's ad opened; dismissed when the widget leaves its window (PopupDismissListener). */
    @JvmField
    var popupWindow: PopupWindow? = null

    /** The listener the screen gave with its request. */
    @JvmField
    var listener: AdShowListener? = listener

    /** The listener of the ad being shown: the request's listener. */
    @JvmField
    var showListener: AdShowListener? = listener

    /** The show listener under the name the notifiers read. */
    @JvmField
    var showCallback: AdCallback? = listener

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
        // The loading placeholder (ShimmerViewAttacher) goes: no ad will take its place.
        container.findViewById<View>(R.id.shimmer_loading)?.let(container::removeView)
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

    /** reportEvent as the listeners call it, with an R8-merged message lambda. */
    fun post(event: String, message: Function0<String>) = reportEvent(event, message)

    fun recordPlacement(key: String, value: String) {
        AdLogger.log("IkmWidgetAdView") { "$key=$value" }
    }

    fun notifyShowFail(error: IKAdError) = onAdShowFail(error, "", "unknown")

    fun trackWidget(widgetDetail: IKSdkProdWidgetDetailDto?) {
        AdLogger.log("IkmWidgetAdView") { "widget ${widgetDetail?.screenName} ${widgetDetail?.adFormat}" }
    }

    /** trackWidget under the names the banner and native listeners call. */
    fun handleWidgetShown(widgetDetail: IKSdkProdWidgetDetailDto?) = trackWidget(widgetDetail)

    fun handleShowed(widgetDetail: IKSdkProdWidgetDetailDto?) = trackWidget(widgetDetail)

    /** An ad has loaded for this request; it is shown next (NativeAdListener, BannerAdListener). */
    fun markLoaded() {
        isLoadPending = true
    }

    fun onAdLoaded() = markLoaded()

    /** The load check after an ad is put in the widget: the loaded ad is now the one shown. */
    fun checkLoad() {
        isLoadPending = false
        isShowing = true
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
            val view = adView(ad.loadedAd)
            if (view == null || destroyed) {
                ad.destroyAd()
                onFail(IKAdError(IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW))
                return@launch
            }
            loadedAd = ad
            // An ad loaded for this request keeps the events its load was handed (NativeAdEventRelay); one loaded ahead takes the holder.
            ad.listener = ad.listener ?: this@AdHolder
            container.removeAllViews()
            container.addView(view)
            ad.setDisplayAdView(true)
            onShown()
        }
    }

    /** loadAndShow under the name the native widget listener calls. */
    fun showLoadedAd(ad: IKSdkBaseLoadedAd, format: IKAdFormat, onShown: () -> Unit, onFail: (IKAdError) -> Unit, extra: Any?) =
        loadAndShow(ad, format, onShown, onFail, extra)

    /**
     * The view of a loaded ad: a banner's own view, or a native ad bound into the app's layout. An
     * IkmWALF layout is bound into the arrangement it shows (NativeAdViewBuilder for AdMob, the
     * arrangement builders of NativeAdViewFactory2 for MAX); a plain layout through
     * NativeAdViewFactory or NativeAdViewFactory2.
     */
    private fun adView(ad: Any?): View? {
        val context = container.context
        val layout = layout ?: return ad as? View
        val arrangement = (layout as? IkmWALF)?.let {
            when {
                it.containerPor?.visibility == View.VISIBLE -> 1
                it.containerSquare?.visibility == View.VISIBLE -> 2
                else -> 0
            }
        }
        return when (ad) {
            is View -> ad
            is NativeMaxAdWrapper -> when (arrangement) {
                1 -> NativeAdViewFactory2.createPor2AdView(context, ad, layout as IkmWALF)
                2 -> NativeAdViewFactory2.createSquareAdView(context, ad, layout as IkmWALF)
                else -> NativeAdViewFactory2.createAdView(context, ad, layout)
            }
            else -> when (arrangement) {
                null -> NativeAdViewFactory.createNativeAdView(context, ad as? NativeAd, layout)
                1 -> (ad as? NativeAd)?.let { NativeAdViewBuilder.buildPorNativeAdView(context, it, layout as IkmWALF) }
                2 -> (ad as? NativeAd)?.let { NativeAdViewBuilder.buildSquareNativeAdView(context, it, layout as IkmWALF) }
                else -> NativeAdViewBuilder.buildNativeAdView(context, ad as? NativeAd, layout)
            }
        }
    }

    /**
     * Shows the next loaded ad of [format] after a failed show, through the listener [listenerOf]
     * makes; [onNone] hears when there is none.
     */
    private fun showNext(format: IKAdFormat, scriptName: String, onNone: (IKAdError) -> Unit, listenerOf: () -> AdListener2) {
        val ad = com.dortalor.sdk.ik_sdk.nativefull.AdManager.takeLoadedAd(format)
            ?: return onNone(IKAdError(IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW))
        listenerOf().onAdLoaded(ad, scriptName, ad.adNetwork ?: "")
    }

    /** Shows the next loaded ad of [format] (the native full-screen controller's preloaded ads), after a failed show. */
    fun showAd(format: IKAdFormat, scriptName: String, placement: String, widgetDetail: IKSdkProdWidgetDetailDto?, delegate: NativeFullAdCallback) {
        if (format != IKAdFormat.NATIVE_FULL) return delegate.onAdShowFail(IKAdError(IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW))
        NativeFullScreenController.showLoadedAd(placement, widgetDetail, NativeFullAdListener(this, placement, delegate, widgetDetail))
    }

    /** Shows the next loaded banner of [format] (BannerAdListener's fallback), after a failed show. */
    fun showAdOfFormat(format: IKAdFormat, scriptName: String, adUnitId: String, widgetDetail: IKSdkProdWidgetDetailDto?, callback: AdCallback) =
        showNext(format, scriptName, callback::onAdShowFail) { BannerAdListener(this, adUnitId, callback, widgetDetail) }

    /** Shows the next loaded native ad of [format] (NativeAdListener's backup), after a failed show. */
    fun showBackup(format: IKAdFormat, scriptName: String, placement: String, widgetDetail: IKSdkProdWidgetDetailDto?, listener: AdShowListener) =
        showNext(format, scriptName, listener::onAdShowFail) { NativeAdListener(this, placement, listener, widgetDetail) }

    /** Destroys the shown ad's network object and drops it (LoadedAdDestroyer). */
    fun releaseAd() {
        loadedAd?.let { LoadedAdDestroyer(scope, it, null, this).destroy() }
        loadedAd = null
    }

    companion object {
        /** Releases [ad] when it is still [host]'s ad. */
        @JvmStatic
        fun releaseAd(host: AdHolder, ad: IKSdkBaseLoadedAd?) {
            if (host.loadedAd === ad) host.releaseAd()
        }

        /** A show event of [host]'s widget ad at [screen] for the tracking (status showed, show_failed ...). */
        @JvmStatic
        fun logEvent(host: AdHolder, status: String, screen: String, vararg params: Pair<String, String?>) =
            AdTracker.trackAdShow(host.analytics.adType.orEmpty(), status, screen, *params.map { Param(it.first, it.second) }.toTypedArray())

        /**
         * Puts the loaded banner [ad] in [host]'s widget in place of the ad shown before
         * (AdViewAttach), then runs [onShown]; [onFail] hears why it could not be shown.
         */
        @JvmStatic
        fun showLoadedAd(host: AdHolder, ad: IKSdkBaseLoadedAd, onShown: () -> Unit, onFail: (IKAdError) -> Unit) {
            val view = ad.loadedAd as? View ?: return onFail(IKAdError(IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW))
            (view.parent as? ViewGroup)?.removeView(view)
            ad.listener = host
            ad.setDisplayAdView(true)
            AdViewAttach(host, view, onFail, onShown, ad).attach()
        }
    }
}

/** The load check once an ad is put in [host]'s widget (AdViewAttach); AdLoadCheckCoroutine is its body. */
@Suppress("UNCHECKED_CAST")
internal suspend fun adLoadCheck(host: AdHolder) =
    withContext(Dispatchers.Main, AdLoadCheckCoroutine(host, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
