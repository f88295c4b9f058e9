package com.dortalor.sdk.ik_sdk.ads3

import com.chatbot.ai.aichat.openaibot.chat.R
import android.app.Activity
import android.os.Looper
import android.view.ViewGroup
import com.applovin.mediation.ads.MaxAdView
import com.dortalor.android.sdk.widgets.IkmWidgetAdView
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// From the program's start with an inline setting whose unit is blank: the first inline widget
// shows nothing, its screen's background load (BannerInlineLoader) falls back to the backup banner
// unit (MAX), and the next inline widget of that screen shows the banner kept from that load.
@RunWith(RobolectricTestRunner::class)
class InlineBackupTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun install() = BannerHost.install { config ->
            config.put("sdk_data_banner_inline", config.getString("sdk_data_banner_inline").replace("\"adUnitId\": \"1190011\"", "\"adUnitId\": \"\""))
        }

        @JvmStatic
        @AfterClass
        fun uninstall() = BannerHost.uninstall()
    }

    private fun idle(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun nextInlineWidgetShowsTheKeptBackupBanner() {
        val activity = BannerHost.start().context as Activity
        val widgets = List(2) { IkmWidgetAdView(activity).also { activity.findViewById<ViewGroup>(android.R.id.content).addView(it) } }
        widgets[0].loadAd("main_inline", null)
        idle { InlineAdManager.maxController.value!!.getLoadedAds(false, 0).isNotEmpty() }
        assertEquals(0, widgets[0].childCount)
        widgets[1].loadAd("main_inline", null)
        idle { widgets[1].childCount > 0 && widgets[1].getChildAt(0).id != R.id.shimmer_loading }
        assertTrue(widgets[1].getChildAt(0) is MaxAdView)
        assertTrue(widgets[1].adHolder!!.loadedAd!!.isBackup())
    }
}
