/*
 * Builds an ad layout whose title and call to action are plain TextViews and loads a native ad
 * into a widget for "main_native". The main looper is pumped until a child other than the shimmer
 * appears. The test then checks the view type, the network the holder records, the bound texts and
 * the listener's events, in order.
 */
package com.dortalor.sdk.ik_sdk.ad_callbacks

import com.chatbot.ai.aichat.openaibot.chat.R
import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.ui.util.AdShowListener
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.widgets.IkmWidgetAdLayout
import com.dortalor.android.sdk.widgets.IkmWidgetAdView
import com.dortalor.sdk.ik_sdk.ads3.BannerHost
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// From the program's start with a native setting whose first network (AdMob) has a blank unit: the
// load fails, the next network (MAX) loads, and NativeAdViewFactory2 renders it into the app's
// layout through MAX's binder; the call to action's text and click go through the proxy button.
@RunWith(RobolectricTestRunner::class)
class NativeWidgetMaxTest {
    /**
     * The install hook edits the remote native config before every test in this class. uninstall
     * runs after the class, so the emptied AdMob unit does not reach other test classes.
     */
    companion object {
        @JvmStatic
        @BeforeClass
        fun install() = BannerHost.install { config ->
            config.put("sdk_data_native", config.getString("sdk_data_native").replace("ca-app-pub-3940256099942544/2247696110", ""))
        }

        @JvmStatic
        @AfterClass
        fun uninstall() = BannerHost.uninstall()
    }

    @Test
    fun failedAdMobFallsBackToMaxNative() {
        val activity = BannerHost.start().context as Activity
        val title = TextView(activity).apply { id = View.generateViewId() }
        val cta = TextView(activity).apply { id = View.generateViewId() }
        val layout = IkmWidgetAdLayout(activity).apply {
            addView(title)
            addView(cta)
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
        // Waits up to 10 seconds for a first child that is not the loading shimmer. idle runs the
        // tasks posted to the main looper, and the sleep gives background loading time.
        while ((widget.childCount == 0 || widget.getChildAt(0).id == R.id.shimmer_loading) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // Fails if the wait timed out with the shimmer or no child still shown.
        assertTrue(widget.getChildAt(0) is MaxNativeAdView)
        // The ad held by the widget must come from the fallback network, not from the AdMob entry
        // whose unit was blanked.
        assertEquals("max", widget.adHolder!!.loadedAd!!.adNetwork)
        // The title and call-to-action texts are filled from the loaded ad through the binding.
        assertEquals("Ad", title.text.toString())
        assertEquals("Open", cta.text.toString())
        cta.performClick()
        // Exactly one show, then one click, in that order, and no show failure.
        assertEquals(listOf("showed", "click"), events)
    }
}
