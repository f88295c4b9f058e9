package com.dortalor.sdk.ik_sdk.ad_callbacks

import android.view.ViewGroup
import com.dortalor.sdk.ik_sdk.listener.AdListener2

/** One request for a widget ad: the view it is shown in, and the listener of its events. */
interface AdSession : AdListener2 {
    val container: ViewGroup
}
