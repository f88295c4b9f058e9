package com.dortalor.sdk.ik_sdk.ads3

import android.os.Looper
import android.view.ViewGroup
import android.widget.TextView
import com.chatbot.ai.aichat.openaibot.chat.R
import com.dortalor.android.sdk.widgets.IkmWidgetAdView
import com.google.android.gms.ads.AdView
import com.welnoren.chatgpt_openai.AppHost
import com.welnoren.chatgpt_openai.feature.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// From the program's start: the main screen's adsViewBanner asks the SDK for its banner, which the
// remote config's first network (AdMob) loads and the view shows.
@RunWith(RobolectricTestRunner::class)
class BannerTest {
    @Test
    fun mainScreenShowsBannerOfFirstNetwork() {
        val activity = AppHost.launch(SplashActivity::class.java)
        val slot = activity.findViewById<IkmWidgetAdView>(R.id.adsViewBanner)
        val end = System.currentTimeMillis() + 10_000
        while (slot.childCount == 0 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        val banner = slot.getChildAt(0)
        assertTrue(banner is AdView)
        assertEquals("Ad", ((banner as ViewGroup).getChildAt(0) as TextView).text.toString())
        assertEquals("admob", slot.adHolder!!.loadedAd!!.adNetwork)
    }
}
