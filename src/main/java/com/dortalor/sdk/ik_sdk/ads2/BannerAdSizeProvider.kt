/*
 * Picks the Google Mobile Ads banner size for a screen from that screen's stored widget detail,
 * using its ad type, width and height. resolveAdSize hands off to resolveAdSizeByType, which looks
 * the detail up through AdDataRepository and switches on adType. The default and adaptive sizes
 * come from coroutine objects run on Dispatchers.Default. A missing detail, a missing or zero
 * dimension, a thrown exception or an unrecognised type falls back to getDefaultAdSize.
 */
package com.dortalor.sdk.ik_sdk.ads2

import android.content.Context
import com.google.android.gms.ads.AdSize
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdSizeDto
import com.dortalor.sdk.ik_sdk.ads3.AdShowController
import com.dortalor.sdk.ik_sdk.cache.AdDataRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BannerAdSizeProvider : AdLoader2() {
    override var adFormat: String = "banner_inline"

    suspend fun loadWidgetAdSize(screen: String?): IKAdSizeDto? {
        // A null screen yields null, which makes resolveAdSizeByType fall back to the default
        // size.
        screen ?: return null
        return AdDataRepository.instance.findProdWidgetDetail(screen)?.adSize
    }

    @Suppress("UNCHECKED_CAST")
    suspend fun getDefaultAdSize(context: Context): AdSize {
        // The coroutine object is cast unchecked to a suspend CoroutineScope lambda so withContext
        // can run it on the Default dispatcher.
        return withContext(Dispatchers.Default, InlineBannerSizeCoroutine(this, context, null) as suspend CoroutineScope.() -> AdSize)
    }

    @Suppress("UNCHECKED_CAST")
    suspend fun getAdaptiveAdSize(context: Context): AdSize {
        return withContext(Dispatchers.Default, AdaptiveBannerSizeCoroutine(this, context, null) as suspend CoroutineScope.() -> AdSize)
    }

    suspend fun resolveAdSizeByType(screen: String?, context: Context): AdSize? {
        // Without a stored widget detail for this screen, the inline adaptive size for the
        // current screen width is used.
        val widgetDetail = loadWidgetAdSize(screen) ?: return getDefaultAdSize(context)
        return try {
            when (widgetDetail.adType) {
                "adaptive" -> getAdaptiveAdSize(context)
                "normal" -> getDefaultAdSize(context)
                "manual" -> {
                    // A missing width or height counts as 0, which selects the default size
                    // instead of a zero-sized inline banner.
                    val width = widgetDetail.width ?: 0
                    val height = widgetDetail.height ?: 0
                    if (width == 0 || height == 0) getDefaultAdSize(context)
                    else AdSize.getInlineAdaptiveBannerAdSize(width, height)
                }
                "manual_width" -> {
                    val width = widgetDetail.width ?: 0
                    // The configured width is divided by density, so 720 at density 2.0 requests a
                    // 360-wide adaptive banner. getOrNull turns any error into the default size.
                    if (width == 0) getDefaultAdSize(context)
                    else runCatching {
                        // Widths of 10 or less fall back to the screen width
                        val (realWidth, density) = AdShowController.getScreenWidthAndDensity(context)
                        // A zero density would make the division meaningless, so the fixed BANNER
                        // size is returned instead.
                        if (density == 0F) AdSize.BANNER
                        else AdSize.getCurrentOrientationInlineAdaptiveBannerAdSize(
                            context,
                            ((if (width <= 10) realWidth else width) / density).toInt()
                        )
                    }.getOrNull() ?: getDefaultAdSize(context)
                }
                "manual_height" -> {
                    val height = widgetDetail.height ?: 0
                    if (height == 0) getDefaultAdSize(context)
                    else runCatching {
                        val (realWidth, density) = AdShowController.getScreenWidthAndDensity(context)
                        if (density == 0F) AdSize.BANNER
                        else AdSize.getInlineAdaptiveBannerAdSize((realWidth / density).toInt(), height)
                    }.getOrNull() ?: getDefaultAdSize(context)
                }
                else -> getDefaultAdSize(context)
            }
        } catch (e: Exception) {
            // Exceptions from any branch, including the suspend size calls, end in the default
            // size.
            getDefaultAdSize(context)
        }
    }

    /**
     * Default resolver uses the screen name to read widget adSize and compute AdSize.
     */
    override suspend fun resolveAdSize(context: Context, screen: String?): AdSize? {
        return resolveAdSizeByType(screen, context)
    }
}
