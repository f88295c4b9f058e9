package com.dortalor.android.sdk.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView

/**
 * A native layout with two more arrangements of the same ad (portrait "Por2" and "Square") beside
 * the normal one; the native factories bind the ad into the arrangement they build for.
 */
open class IkmWALF @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    IkmWidgetAdLayout(context, attrs) {
    var titleViewPor: TextView? = null
    var bodyViewPor: TextView? = null
    var callToActionViewPor: TextView? = null
    var iconViewPor: ImageView? = null
    var mediaViewPor: IkmWidgetMediaView? = null

    var titleViewPor2: TextView? = null
    var bodyViewPor2: TextView? = null
    var callToActionViewPor2: TextView? = null
    var iconViewPor2: ImageView? = null
    var storeViewPor2: View? = null
    var starRatingViewPor2: View? = null
    var priceViewPor: View? = null
    var advertiserViewPor: View? = null

    var titleViewSquare: TextView? = null
    var bodyViewSquare: TextView? = null
    var callToActionViewSquare: TextView? = null
    var iconViewSquare: ImageView? = null
    var mediaViewSquare: IkmWidgetMediaView? = null
    var storeViewSquare: View? = null
    var starRatingViewSquare: View? = null
    var priceViewSquare: View? = null
    var advertiserViewSquare: View? = null

    /** The roots of the normal, portrait and square arrangements. */
    var containerNor: View? = null
    var containerPor: View? = null
    var containerSquare: View? = null

    /** The portrait arrangement's call-to-action area. */
    var customAnimateView: View? = null

    /** The Por2 arrangement's call-to-action area, which shows the call to action's text. */
    var customAnimateView2: View? = null

    fun setMute(mute: Boolean) {
        isVideoMuted = mute
    }

    fun setRoundIconValue(value: Int) {
        roundIcon = value
    }

    /** Shows the normal arrangement and hides the portrait and square ones when [normal]. */
    fun setupLayout(normal: Boolean) {
        if (!normal) return
        containerNor?.visibility = View.VISIBLE
        containerPor?.visibility = View.GONE
        containerSquare?.visibility = View.GONE
    }
}
