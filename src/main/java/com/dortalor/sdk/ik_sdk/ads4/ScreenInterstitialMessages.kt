package com.dortalor.sdk.ik_sdk.ads4

/** The log text of a screen's interstitial listener, as DtoMappingCallable's index 10 logs it. */
object ScreenInterstitialMessages {
    @JvmStatic
    fun describeListener(listener: ScreenInterstitialListener) = "screen=${listener.screen}"
}
