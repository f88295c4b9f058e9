/*
 * Picks a Google Mobile Ads AdSize for an inline banner from the size settings stored for a
 * widget. resolveAdSizeForType looks up the widget's IKAdSizeDto in AdDataRepository and branches
 * on its adType string to build a manual, adaptive or inline size. A missing id, missing data, an
 * unknown type, a zero dimension or an exception all fall back to resolveAdSize, which hands the
 * work to AdSizeResolverUtils on Dispatchers.Default.
 */
package com.dortalor.sdk.ik_sdk.ads6

import android.content.Context
import com.google.android.gms.ads.AdSize
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdSizeDto
import com.dortalor.sdk.ik_sdk.ads3.AdShowController
import com.dortalor.sdk.ik_sdk.cache.AdDataRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class BannerAdSizeResolver : AdLogger() {
    override var sizeType: String = "banner_inline"

    /**
     * The qualified this passes the resolver to the util, not the CoroutineScope receiver of
     * withContext.
     */
    suspend fun resolveAdSize(context: Context): AdSize = withContext(Dispatchers.Default) {
        AdSizeResolverUtils.resolveAdSize(this@BannerAdSizeResolver, context)
    }

    /**
     * The resolver argument of resolveAdSizeInternal is this same instance whenever it is reached
     * through this override.
     */
    override suspend fun resolveAdSizeForType(context: Context, prodWidgetId: String?): AdSize? =
        resolveAdSizeInternal(this, prodWidgetId, context)

    suspend fun resolveAdSizeInternal(
        resolver: BannerAdSizeResolver,
        prodWidgetId: String?,
        context: Context
    ): AdSize? {
        // A null widget id, a missing widget detail, a missing adSize or a null adType each return
        // the default size from resolveAdSize.
        val adSize = resolver.fetchWidgetAdSize(prodWidgetId)
            ?: return resolver.resolveAdSize(context)
        val adType = adSize.adType
            ?: return resolver.resolveAdSize(context)
        // An exception thrown in any branch, including in the size lookups, is caught here and
        // answered with the default size.
        return try {
            when (adType) {
                KEY_MANUAL -> {
                    // Null width or height counts as 0, and a 0 in either one falls back to the
                    // default. For example, width 320 and height 50 give an inline adaptive size
                    // of width 320 with max height 50.
                    val width = adSize.width ?: 0
                    val height = adSize.height ?: 0
                    if (width == 0 || height == 0) {
                        resolver.resolveAdSize(context)
                    } else {
                        AdSize.getInlineAdaptiveBannerAdSize(width, height)
                    }
                }

                KEY_ADAPTIVE -> {
                    resolver.resolveAdSize(context)
                }

                KEY_NORMAL -> {
                    // The normal type uses AdSizeResolverUtils.resolveAdaptiveSize, while
                    // normal_cl below runs InlineBannerSizeRoutine.
                    resolver.resolveAdaptiveSize(context)
                }

                KEY_NORMAL_CL -> {
                    resolver.resolveInlineAdSize(context)
                }

                KEY_MANUAL_WIDTH -> {
                    val width = adSize.width ?: 0
                    if (width == 0) {
                        resolver.resolveAdSize(context)
                    } else {
                        // If the screen lookup throws, or the block yields null, the elvis falls
                        // back to the default size.
                        runCatching {
                            val (swdp, dens) = AdShowController.getScreenWidthAndDensity(context)
                            val sw = swdp.toInt()
                            val density = dens.toFloat()
                            // A density of 0 would make the division below meaningless, so
                            // MEDIUM_RECTANGLE is returned instead.
                            if (density == 0f) AdSize.MEDIUM_RECTANGLE
                            else {
                                // Widths of 10 or less fall back to the screen width
                                val computedWidth = ((if (width <= 10) sw else width) / density).toInt()
                                // Worked example: a width of 720 at density 2.0 passes 360. A
                                // width of 5 instead divides the screen width, so 1080 at density
                                // 2.0 passes 540.
                                AdSize.getCurrentOrientationInlineAdaptiveBannerAdSize(
                                    context,
                                    computedWidth
                                )
                            }
                        }.getOrNull() ?: resolver.resolveAdSize(context)
                    }
                }

                KEY_MANUAL_HEIGHT -> {
                    val height = adSize.height ?: 0
                    if (height == 0) {
                        resolver.resolveAdSize(context)
                    } else {
                        runCatching {
                            val (swdp, dens) = AdShowController.getScreenWidthAndDensity(context)
                            val sw = swdp.toInt()
                            val density = dens.toFloat()
                            if (density == 0f) AdSize.MEDIUM_RECTANGLE
                            else {
                                // The width always comes from the screen, for example 1080 / 3.0 =
                                // 360, while the configured height is passed as the max height.
                                val computedWidth = (sw / density).toInt()
                                AdSize.getInlineAdaptiveBannerAdSize(computedWidth, height)
                            }
                        }.getOrNull() ?: resolver.resolveAdSize(context)
                    }
                }

                else -> resolver.resolveAdSize(context)
            }
        } catch (e: Exception) {
            resolver.resolveAdSize(context)
        }
    }

    /**
     * Returns null for a null id, or when the repository has no detail or no adSize for that id.
     */
    suspend fun fetchWidgetAdSize(prodWidgetId: String?): IKAdSizeDto? {
        val key = prodWidgetId ?: return null
        val repo = AdDataRepository
        val item = repo.findProdWidgetDetail(key)
        return item?.adSize
    }

    suspend fun resolveInlineAdSize(context: Context): AdSize = resolveInlineSize(context)

    @Suppress("UNCHECKED_CAST")
    suspend fun resolveInlineSize(context: Context): AdSize =
        withContext(Dispatchers.Default, InlineBannerSizeRoutine(this, context, null) as suspend CoroutineScope.() -> AdSize)

    suspend fun resolveAdaptiveSize(context: Context): AdSize = withContext(Dispatchers.Default) {
        AdSizeResolverUtils.resolveAdaptiveSize(this@BannerAdSizeResolver, context)
    }

    companion object {
        /**
         * These are compared against adType, and any value that matches none of them takes the
         * else branch and gets the default size.
         */
        private const val KEY_ADAPTIVE = "adaptive"
        private const val KEY_NORMAL = "normal"
        private const val KEY_NORMAL_CL = "normal_cl"
        private const val KEY_MANUAL = "manual"
        private const val KEY_MANUAL_WIDTH = "manual_width"
        private const val KEY_MANUAL_HEIGHT = "manual_height"
    }
}
