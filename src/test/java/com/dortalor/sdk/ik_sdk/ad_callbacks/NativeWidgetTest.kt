package com.dortalor.sdk.ik_sdk.ad_callbacks

import android.os.Looper
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.ui.util.AdShowListener
import com.chatbot.ai.aichat.openaibot.chat.R
import com.dortalor.android.sdk.activity.IkmOpenAdActivity
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.widgets.IkmWidgetAdLayout
import com.dortalor.android.sdk.widgets.IkmWidgetAdView
import com.dortalor.sdk.ik_sdk.ads3.BannerHost
import com.google.android.gms.ads.nativead.NativeAdView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

// From the program's start: a widget on the main screen asks the SDK for a native ad; the remote
// config's network (AdMob) loads it and NativeAdViewFactory binds headline, body and call to action
// into the app's layout, shown in the widget; a click on the call to action reaches the listener,
// and the ad's impression the widget's tracking.
@RunWith(RobolectricTestRunner::class)
class NativeWidgetTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun install() = BannerHost.install()
    }

    @Test
    fun nativeAdIsBoundIntoWidgetLayout() {
        val activity = BannerHost.start().context as android.app.Activity
        val title = TextView(activity)
        val cta = TextView(activity)
        val layout = IkmWidgetAdLayout(activity).apply {
            addView(LinearLayout(activity).apply { addView(title); addView(TextView(activity).also { bodyView = it }); addView(cta); addView(ImageView(activity).also { iconView = it }) })
            titleView = title
            callToActionView = cta
        }
        val widget = IkmWidgetAdView(activity)
        activity.findViewById<ViewGroup>(android.R.id.content).addView(widget)
        val events = ArrayList<String>()
        widget.loadAd(layout, "main_native", object : AdShowListener {
            override fun onAdShowed() { events += "showed" }
            override fun onAdClick() { events += "click" }
            override fun onAdShowFail(error: IKAdError) { events += "fail ${error.code}" }
        })
        val end = System.currentTimeMillis() + 10_000
        while ((widget.childCount == 0 || widget.getChildAt(0).id == R.id.shimmer_loading) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(widget.getChildAt(0) is NativeAdView)
        assertEquals("Ad", title.text.toString())
        assertEquals("Open", cta.text.toString())
        cta.performClick()
        assertEquals(listOf("showed", "click"), events)
        // The ad's impression reaches the widget's native listener (NativeAdEventRelay), which tracks it.
        assertTrue(ShadowLog.getLogsForTag("IKSdk").any { it.msg.startsWith("IkmWidgetAdView_native: impression admob main_native") })
    }

    // The custom native open ad's screen binds its ad into its IkmWALF layout's normal arrangement
    // (NativeAdViewBuilder) and shows it in its ad slot.
    @Test
    fun openAdScreenBindsNativeIntoItsLayout() {
        BannerHost.start()
        val screen = Robolectric.buildActivity(IkmOpenAdActivity::class.java).setup().get()
        val slot = screen.findViewById<IkmWidgetAdView>(R.id.openAd_containerAds)
        val end = System.currentTimeMillis() + 10_000
        while ((slot.childCount == 0 || slot.getChildAt(0).id == R.id.shimmer_loading) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(slot.getChildAt(0) is NativeAdView)
        assertEquals("Ad", screen.findViewById<TextView>(R.id.custom_headline).text.toString())
    }
}
