package app.ui.util

import com.dortalor.sdk.ik_sdk.listener.AdsListener

/** The full-screen show listener under the name the hide-on-fail coroutine uses. */
interface AdShowFailListener : AdsListener
