package com.dortalor.android.sdk.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.google.android.gms.ads.nativead.MediaView

/** The media slot of a native layout: holds the network's own media view. */
open class IkmWidgetMediaView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    var mediaScaleType: ImageView.ScaleType? = null
    var mediaAdjustViewBounds: Boolean? = null

    fun setMediaAdjustViewBounds(adjust: Boolean) {
        mediaAdjustViewBounds = adjust
    }

    /** The media view of [network] this slot holds, put in fresh when it holds none. */
    fun getAdMediaView(network: AdNetwork): FrameLayout {
        val current = if (childCount == 1) getChildAt(0) as? FrameLayout else null
        val fits = current != null && (current is MediaView) == (network == AdNetwork.AD_MOB)
        return if (fits) current!! else createMediaView(network)
    }

    /** Puts a fresh media view of [network] in this slot and returns it. */
    fun createMediaView(network: AdNetwork): FrameLayout {
        removeAllViews()
        val view = if (network == AdNetwork.AD_MOB) MediaView(context) else FrameLayout(context)
        addView(view, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        return view
    }
}
