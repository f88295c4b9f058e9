package com.dortalor.sdk.ik_sdk.ads4

import app.ui.util.AdUnit
import com.dortalor.sdk.ik_sdk.listener.AdsListener
import kotlinx.coroutines.CoroutineScope

/** The caller's listener of an interstitial's show, under the name AdEventForwarder uses. */
typealias AdShowListenerDelegate = AdsListener

/** Once the interstitial is up the caller's loader stops (StopAdCoroutine); nothing runs without one. */
@Suppress("UNCHECKED_CAST", "FunctionName")
internal fun AdsShowedHandler(adUnit: AdUnit): suspend CoroutineScope.() -> Unit =
    adUnit?.let { StopAdCoroutine(it, null) as suspend CoroutineScope.() -> Unit } ?: {}

/** Once the interstitial is dismissed the caller's loader starts again (StartAdCoroutine). */
@Suppress("UNCHECKED_CAST", "FunctionName")
internal fun AdsDismissHandler(adUnit: AdUnit): suspend CoroutineScope.() -> Unit =
    adUnit?.let { StartAdCoroutine(it, null) as suspend CoroutineScope.() -> Unit } ?: {}
