package app.ui.util

/** The caller's listener of an app-open ad's show (AdsShowListener), as the app-open facade names it. */
typealias AdConfig = com.dortalor.sdk.ik_sdk.listener.AdsShowListener
