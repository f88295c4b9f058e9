package com.dortalor.sdk.ik_sdk.ads3

import com.chatbot.ai.aichat.openaibot.chat.R
import android.app.Activity
import android.os.Looper
import android.view.ViewGroup
import com.dortalor.android.sdk.widgets.IkmWidgetAdView
import com.fyber.fairbid.ads.banner.BannerView
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// From the program's start, two widgets on the main screen: the screen set up as an inline banner
// loads from the inline setting (FairBid), the one set up as collapsible from the collapsible
// setting, where only GMA networks count (MAX is passed over) and AdMob is asked for a collapsible
// banner.
@RunWith(RobolectricTestRunner::class)
class BannerInlineCollapseTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun install() = BannerHost.install()
    }

    private fun show(activity: Activity, screen: String): IkmWidgetAdView {
        val widget = IkmWidgetAdView(activity)
        activity.findViewById<ViewGroup>(android.R.id.content).addView(widget)
        widget.loadAd(screen, null)
        val end = System.currentTimeMillis() + 10_000
        while ((widget.childCount == 0 || widget.getChildAt(0).id == R.id.shimmer_loading) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return widget
    }

    @Test
    fun inlineAndCollapsibleLoadFromTheirSettings() {
        val activity = BannerHost.start().context as Activity
        assertTrue(show(activity, "main_inline").getChildAt(0) is BannerView)
        val collapsible = show(activity, "main_collapse").getChildAt(0) as AdView
        assertEquals("bottom", collapsible.lastRequest.getNetworkExtrasBundle(AdMobAdapter::class.java).getString("collapsible"))
    }
}
