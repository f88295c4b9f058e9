package com.dortalor.android.sdk.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** The SDK's ad slot view: a screen places it and the SDK shows an ad in it. */
open class IkmWidgetAdView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs)
