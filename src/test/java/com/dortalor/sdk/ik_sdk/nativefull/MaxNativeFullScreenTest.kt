/*
 * Before any test runs, adds a native_full screen named fs_max to the widget config, and
 * BannerHost removes the changed config after the class. The test stores a native full-screen
 * config whose only adapter is max, with one ad unit labelled fs_max, then asks a widget slot to
 * load that screen's ad. The listener records each event; the test waits for the first one and
 * expects only "showed". It then checks that the loaded ad came from max and that the slot's first
 * child is a MaxNativeAdView.
 */
package com.dortalor.sdk.ik_sdk.nativefull

import android.app.Activity
import android.view.ViewGroup
import app.ui.util.AdShowListener
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkNativeFullScreenDto
import com.dortalor.android.sdk.widgets.IkmWidgetAdView
import com.dortalor.sdk.ik_sdk.ads3.BannerHost
import com.dortalor.sdk.ik_sdk.cache.AdDataRepository
import com.welnoren.chatgpt_openai.AppHost
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// From the program's start: a screen's native full-screen ad comes from AppLovin MAX; the MAX native
// controller (ads.AdController) hands its loaded ad on through showCachedAdCoroutine and ShowAdCoroutine.
@RunWith(RobolectricTestRunner::class)
class MaxNativeFullScreenTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun install() = BannerHost.install { config ->
            val widget = JSONObject(config.getString("prod_data_widget"))
            // The screen name matches the adapter label below, so the slot asked for fs_max finds
            // an enabled native_full screen backed by the max adapter.
            widget.getJSONArray("data").put(JSONObject().put("screenName", "fs_max").put("adFormat", "native_full").put("enable", true))
            config.put("prod_data_widget", widget.toString())
        }

        @JvmStatic
        @AfterClass
        fun uninstall() = BannerHost.uninstall()
    }

    @Test
    fun maxNativeFullScreenAdIsShown() {
        val activity = BannerHost.start().context as Activity
        val config = IKSdkNativeFullScreenDto(1).apply {
            adapters = listOf(IKAdapterDto("max", 1, 1, label = "fs_max", adData = listOf(IKAdUnitDto("c0ffee0123456789", 1))))
        }
        // The config is written off the main thread, as Room requires, and before loadAdFS so the
        // load can find it.
        runBlocking(Dispatchers.IO) { AdDataRepository.getCommonAdsDao()?.insertSDKNativeFullScreen(config) }
        val slot = IkmWidgetAdView(activity)
        activity.findViewById<ViewGroup>(android.R.id.content).addView(slot)
        val heard = ArrayList<String>()
        slot.loadAdFS(null, "fs_max", object : AdShowListener {
            override fun onAdShowed() { heard += "showed" }
            override fun onAdClick() { heard += "click" }
            override fun onAdShowFail(error: IKAdError) { heard += "fail ${error.code}" }
        })
        val end = System.currentTimeMillis() + 15_000
        // Waits up to 15 s but stops at the first event, so a fail event ends the wait and the
        // equality check below reports it.
        while (heard.isEmpty() && System.currentTimeMillis() < end) AppHost.settle(1)
        assertEquals(listOf("showed"), heard)
        assertEquals("max", slot.adHolder!!.loadedAd!!.adNetwork)
        assertTrue(slot.getChildAt(0) is MaxNativeAdView)
    }
}
