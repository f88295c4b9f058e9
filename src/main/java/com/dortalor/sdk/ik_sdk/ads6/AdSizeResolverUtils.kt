package com.dortalor.sdk.ik_sdk.ads6

import android.content.Context
import com.dortalor.sdk.ik_sdk.ads3.AdShowController
import com.google.android.gms.ads.AdSize

/** The AdMob banner sizes of the widget size kinds. */
internal object AdSizeResolverUtils {
    /** "adaptive" and the fallback: anchored adaptive across the screen's width. */
    suspend fun resolveAdSize(resolver: AdShowController, context: Context): AdSize = AdShowController.computeAdSize(resolver, context)

    /** "normal": the standard 320x50 banner. */
    fun resolveAdaptiveSize(resolver: AdShowController, context: Context): AdSize = AdSize.BANNER
}
