package app.ui.util

import com.dortalor.sdk.ik_sdk.listener.AdsListener

/** A show payload an IntroductionTier keeps by key: what the screen hears of the full-screen ad it shows. */
interface SdkPayload : AdsListener
