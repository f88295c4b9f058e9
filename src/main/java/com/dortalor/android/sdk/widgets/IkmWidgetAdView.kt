package com.dortalor.android.sdk.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import app.ui.util.AdShowListener
import app.ui.util.StateHolder
import com.dortalor.sdk.ik_sdk.ad_callbacks.AdHolder
import com.dortalor.sdk.ik_sdk.ad_callbacks.NativeFullShower
import com.dortalor.sdk.ik_sdk.ad_callbacks.NativeWidgetController
import com.dortalor.sdk.ik_sdk.ad_callbacks.WidgetLifecycleObserver
import com.dortalor.sdk.ik_sdk.ads3.AdManager
import kotlinx.coroutines.launch

/** The SDK's ad slot view: a screen places it and the SDK shows an ad in it. */
open class IkmWidgetAdView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    /** The ad this view shows, or null before the first request and after destroyAd. */
    @JvmField
    var adHolder: AdHolder? = null

    private var lifecycleObserved = false

    /** Whether a loading placeholder shows while an ad loads. */
    @JvmField
    var enableShimmer: Boolean = true

    fun setEnableShimmer(enable: Boolean) {
        enableShimmer = enable
    }

    /**
     * Shows the banner of the screen [screenAd] as the remote config sets it up; [listener] hears
     * whether it was shown. Nothing is shown to a premium user.
     */
    fun loadAd(screenAd: String, listener: AdShowListener?) {
        val holder = newHolder(listener)
        AdManager.scope.launch { AdManager.fetchBanner(screenAd, holder) }
    }

    /**
     * Shows a native ad of the screen [screenAd] bound into the app's [layout]; [listener] hears
     * whether it was shown. Nothing is shown to a premium user.
     */
    fun loadAd(layout: IkmWidgetAdLayout, screenAd: String, listener: AdShowListener?) {
        val holder = newHolder(listener)
        AdManager.scope.launch { NativeWidgetController.fetchNative(layout, screenAd, holder) }
    }

    /**
     * Shows a native full-screen ad of the screen [screenAd] bound into the app's [layout] (a plain
     * one when null); [listener] hears whether it was shown. Nothing is shown to a premium user.
     */
    fun loadAdFS(layout: IkmWidgetAdLayout?, screenAd: String, listener: AdShowListener?) {
        val holder = newHolder(listener)
        holder.layout = layout
        AdManager.scope.launch { NativeFullShower(holder, screenAd).show() }
    }

    /** A holder for a new request; the screen's destruction destroys its ad (WidgetLifecycleObserver). */
    private fun newHolder(listener: AdShowListener?): AdHolder {
        adHolder?.destroyed = true
        val holder = AdHolder(this, listener)
        adHolder = holder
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
