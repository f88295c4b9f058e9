/*
 * Loads a banner into a widget for "main_banner" with no listener, checks that the shimmer
 * placeholder is the first child at once, and pumps the main looper until it is replaced. The slot
 * must then hold exactly one AdView.
 */
package com.dortalor.sdk.ik_sdk.ad_callbacks

import android.app.Activity
import android.os.Looper
import android.view.ViewGroup
import com.chatbot.ai.aichat.openaibot.chat.R
import com.dortalor.android.sdk.widgets.IkmWidgetAdView
import com.dortalor.sdk.ik_sdk.ads3.BannerHost
import com.google.android.gms.ads.AdView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// From the program's start: a banner slot whose screen turns the loading placeholder on shows the
// banner shimmer (ShimmerViewAttacher) until its banner takes its place.
@RunWith(RobolectricTestRunner::class)
class WidgetShimmerTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun install() = BannerHost.install()
    }

    @Test
    fun shimmerShowsUntilTheBanner() {
        val activity = BannerHost.start().context as Activity
        val slot = IkmWidgetAdView(activity)
        activity.findViewById<ViewGroup>(android.R.id.content).addView(slot)
        slot.loadAd("main_banner", null)
        // Checked before the looper has run anything, so the placeholder must be added
        // synchronously inside loadAd.
        assertEquals(R.id.shimmer_loading, slot.getChildAt(0).id)
        val end = System.currentTimeMillis() + 10_000
        while (slot.getChildAt(0).id == R.id.shimmer_loading && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // A single child means the shimmer was removed and not left beside the banner.
        assertEquals(1, slot.childCount)
        assertTrue(slot.getChildAt(0) is AdView)
    }
}
