package com.dortalor.android.sdk.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import app.ui.util.AdShowListener
import app.ui.util.StateHolder
import com.dortalor.android.sdk.data.dto.pub.IKAdFormat
import com.dortalor.sdk.ik_sdk.ad_callbacks.AdCallbackWrapper
import com.dortalor.sdk.ik_sdk.ad_callbacks.AdHolder
import com.dortalor.sdk.ik_sdk.ad_callbacks.NativeFullShower
import com.dortalor.sdk.ik_sdk.ad_callbacks.NativeWidgetController
import com.dortalor.sdk.ik_sdk.ad_callbacks.PopupDismissListener
import com.dortalor.sdk.ik_sdk.ad_callbacks.ShimmerViewAttacher
import com.dortalor.sdk.ik_sdk.ad_callbacks.WidgetLifecycleObserver
import com.dortalor.sdk.ik_sdk.ads3.AdManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The SDK's ad slot view: a screen places it and the SDK shows an ad in it. */
open class IkmWidgetAdView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    /** The ad this view shows, or null before the first request and after destroyAd. */
    @JvmField
    var adHolder: AdHolder? = null

    private var lifecycleObserved = false

    private var popupDismiss: PopupDismissListener? = null

    /** Whether a loading placeholder (ShimmerViewAttacher) shows while a banner loads; on unless the screen turns it off. */
    @JvmField
    var enableShimmer: Boolean = true

    fun setEnableShimmer(enable: Boolean) {
        enableShimmer = enable
    }

    /**
     * Shows the banner of the screen [screenAd] as the remote config sets it up; [listener] hears
     * whether it was shown. Nothing is shown to a premium user.
     */
    @Suppress("UNCHECKED_CAST")
    fun loadAd(screenAd: String, listener: AdShowListener?) {
        val holder = newHolder(listener, screenAd, IKAdFormat.BANNER)
        // The slot shows a loading placeholder until its banner takes its place.
        if (enableShimmer) holder.scope.launch(block = ShimmerViewAttacher(holder, IKAdFormat.BANNER, null) as suspend CoroutineScope.() -> Unit)
        AdManager.scope.launch { AdManager.fetchBanner(screenAd, holder) }
    }

    /**
     * Shows a native ad of the screen [screenAd] bound into the app's [layout]; [listener] hears
     * whether it was shown. Nothing is shown to a premium user.
     */
    fun loadAd(layout: IkmWidgetAdLayout, screenAd: String, listener: AdShowListener?) {
        val holder = newHolder(listener, screenAd, IKAdFormat.NATIVE)
        AdManager.scope.launch { NativeWidgetController.fetchNative(layout, screenAd, holder) }
    }

    /** [loadAd] of a native ad under the name the custom interstitial screen calls. */
    fun bindAd(layout: IkmWidgetAdLayout, screenAd: String, listener: AdShowListener?) = loadAd(layout, screenAd, listener)

    /**
     * Shows a native full-screen ad of the screen [screenAd] bound into the app's [layout] (a plain
     * one when null); [listener] hears whether it was shown. Nothing is shown to a premium user.
     */
    fun loadAdFS(layout: IkmWidgetAdLayout?, screenAd: String, listener: AdShowListener?) {
        val holder = newHolder(listener, screenAd, IKAdFormat.NATIVE_FULL)
        holder.layout = layout
        AdManager.scope.launch { NativeFullShower(holder, screenAd).show() }
    }

    /**
     * A holder for a new request of [format] at [screenAd]: the screen's listener hears the ad through
     * AdCallbackWrapper, and the screen's destruction destroys its ad (WidgetLifecycleObserver).
     */
    private fun newHolder(listener: AdShowListener?, screenAd: String, format: IKAdFormat): AdHolder {
        adHolder?.let {
            it.destroyed = true
            it.releaseAd()
        }
        val holder = AdHolder(this, listener)
        holder.showListener = AdCallbackWrapper(holder, listener, screenAd, format)
        holder.showCallback = holder.showListener
        holder.analytics.adType = format.value
        holder.isLoading = true
        adHolder = holder
        // A popup the ad opens goes when the widget leaves its window.
        popupDismiss?.let(::removeOnAttachStateChangeListener)
        popupDismiss = PopupDismissListener(this, holder.scope, holder).also(::addOnAttachStateChangeListener)
        val lifecycle = (context as? LifecycleOwner)?.lifecycle
        if (!lifecycleObserved && lifecycle != null) {
            lifecycleObserved = true
            val state = StateHolder(lifecycle)
            state.addObserver(WidgetLifecycleObserver(this, state))
        }
        return holder
    }

    /** Destroys the ad shown here and empties the view. */
    fun destroyAd() {
        adHolder?.let {
            it.destroyed = true
            it.releaseAd()
        }
        adHolder = null
        removeAllViews()
    }
}
