package com.dortalor.sdk.ik_sdk.ad_callbacks

import android.view.ViewGroup

/**
 * One request for a widget ad: the view it is shown in, and the listener of its events (a
 * collapsible banner's too).
 */
interface AdSession : CollapsibleBannerCallback {
    val container: ViewGroup
}
