package com.dortalor.android.sdk.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

/**
 * An app's native ad layout: the views a native ad's assets are bound into, named by the app.
 */
open class IkmWidgetAdLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    var titleView: TextView? = null
    var bodyView: TextView? = null
    var callToActionView: TextView? = null
    var iconView: ImageView? = null
    var mediaView: IkmWidgetMediaView? = null
    var starRatingView: View? = null
    var priceView: View? = null
    var storeView: View? = null
    var advertiserView: View? = null
    var mediaMixView: IkmWidgetMediaView? = null
    var mediaMixViewVideo: IkmWidgetMediaView? = null

    /** The icon's visibility when the ad has no icon. */
    var iconVisibilityIfNotExits: Int = View.GONE

    /** The icon's corner radius in pixels; 0 shows it square. */
    var roundIcon: Int = 0

    @JvmField
    var isVideoMuted: Boolean = true

    /** When set, an ad without icon shows its media in the icon's place. */
    @JvmField
    var isMediaMixEnabled: Boolean = false
}
