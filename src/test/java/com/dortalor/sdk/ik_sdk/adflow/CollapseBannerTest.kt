/*
 * The install hook adds three widget entries, one per screen, each mapped to a custom collapsible
 * format. It also stores a custom collapsible config of three adapters, each tagged banner, inline
 * or native. Each test loads one screen through a shared helper that waits for the first listener
 * event, then checks the widget's first child type and that the only event was "showed".
 */
package com.dortalor.sdk.ik_sdk.adflow

import android.app.Activity
import android.os.Looper
import android.view.ViewGroup
import app.ui.util.AdShowListener
import com.applovin.mediation.ads.MaxAdView
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.widgets.IkmWidgetAdView
import com.dortalor.sdk.ik_sdk.ads3.BannerHost
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.nativead.NativeAdView
import org.json.JSONArray
import org.json.JSONObject
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// From the program's start, widgets of the main screen set up as the three custom collapsible
// banners: each loads through its collapse controller from the adapters of the custom collapsible
// config tagged for it (c1_bn "banner": MAX; c1_il "inline": AdMob; c2 "native": an AdMob native ad
// bound into a plain layout), and the widget's listener hears it shown.
@RunWith(RobolectricTestRunner::class)
class CollapseBannerTest {
    companion object {
        /**
         * Builds one adapter entry with show and ad priorities of 1 and a single ad unit; the
         * customTag is what ties it to a collapse format.
         */
        private fun adapter(network: String, tag: String, unit: String) =
            JSONObject("""{"adNetwork": "$network", "customTag": "$tag", "showPriority": 1, "adPriority": 1, "adData": [{"adUnitId": "$unit", "adPriority": 1}]}""")

        @JvmStatic
        @BeforeClass
        fun install() = BannerHost.install { config ->
            val widgets = JSONObject(config.getString("prod_data_widget"))
            // Each screen name is paired with its collapse format and added as an enabled widget
            // entry with an adaptive size.
            for ((screen, format) in listOf("main_c1bn" to "banner_collapse_c1_bn", "main_c1il" to "banner_collapse_c1_il", "main_c2" to "banner_collapse_c2")) {
                widgets.getJSONArray("data").put(JSONObject("""{"screenName": "$screen", "adFormat": "$format", "enable": true, "adSize": {"adType": "adaptive"}}"""))
            }
            config.put("prod_data_widget", widgets.toString())
            val adapters = JSONArray().put(adapter("max", "banner", "c0ffee0123456789"))
                .put(adapter("admob", "inline", "ca-app-pub-3940256099942544/6300978111"))
                .put(adapter("admob", "native", "ca-app-pub-3940256099942544/2247696110"))
            // Stored as a JSON string, in the same form as the widget data it replaces.
            config.put("sdk_data_bn_cl_custom", JSONObject().put("idAuto", 1).put("adapters", adapters).toString())
        }

        @JvmStatic
        @AfterClass
        fun uninstall() = BannerHost.uninstall()
    }

    /**
     * Starts the host activity, attaches a fresh widget and loads the given screen. It pumps the
     * main looper until any event arrives or 10 seconds pass, so a timeout leaves the events empty
     * and the test's assertions fail.
     */
    private fun show(screen: String, events: MutableList<String>): IkmWidgetAdView {
        val activity = BannerHost.start().context as Activity
        val widget = IkmWidgetAdView(activity)
        activity.findViewById<ViewGroup>(android.R.id.content).addView(widget)
        widget.loadAd(screen, object : AdShowListener {
            override fun onAdShowed() { events += "showed" }
            override fun onAdShowFail(error: IKAdError) { events += "fail ${error.code}" }
        })
        val end = System.currentTimeMillis() + 10_000
        while (events.isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return widget
    }

    @Test
    fun bannerCollapseLoadsItsBannerAdapter() {
        val events = ArrayList<String>()
        // The "banner"-tagged adapter is a MAX adapter, so a MaxAdView must be shown.
        assertTrue(show("main_c1bn", events).getChildAt(0) is MaxAdView)
        assertEquals(listOf("showed"), events)
    }

    @Test
    fun inlineCollapseLoadsItsInlineAdapter() {
        val events = ArrayList<String>()
        // The "inline"-tagged adapter is an AdMob banner, so an AdView must be shown.
        assertTrue(show("main_c1il", events).getChildAt(0) is AdView)
        assertEquals(listOf("showed"), events)
    }

    @Test
    fun nativeCollapseBindsItsNativeAd() {
        val events = ArrayList<String>()
        // The "native"-tagged adapter yields an AdMob native ad, so a NativeAdView must be shown.
        assertTrue(show("main_c2", events).getChildAt(0) is NativeAdView)
        assertEquals(listOf("showed"), events)
    }
}
