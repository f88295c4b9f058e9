/*
 * Writes a native config with one AdMob adapter and one unit to the SDK's database, preloads a
 * native ad for "main_native" and waits for it. It then takes the single ad the controller keeps
 * and loads a widget for the same screen. The test checks that the widget shows that very object
 * and that the controller's store is empty afterwards.
 */
package com.dortalor.sdk.ik_sdk.ad_callbacks

import android.app.Activity
import android.view.ViewGroup
import android.widget.TextView
import app.ui.util.AdShowListener
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkNativeFullScreenDto
import com.dortalor.android.sdk.widgets.IkmWidgetAdLayout
import com.dortalor.android.sdk.widgets.IkmWidgetAdView
import com.dortalor.sdk.ik_sdk.ads3.BannerHost
import com.dortalor.sdk.ik_sdk.cache.AdDataRepository
import com.dortalor.sdk.ik_sdk.listener.AdLoadListener2
import com.dortalor.sdk.ik_sdk.nativefull.NativeFullScreenController
import com.dortalor.sdk.ik_sdk.nativefull.SuspendConsentSource
import com.google.android.gms.ads.nativead.NativeAdView
import com.welnoren.chatgpt_openai.AppHost
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// From the program's start: the native controller preloads a native ad and keeps it; a widget then
// asks for a native ad and is shown that kept ad (its network picked by priority, handed on to the
// widget's NativeAdListener2), which leaves the controller's store.
@RunWith(RobolectricTestRunner::class)
class NativeWidgetReadyTest {
    /**
     * Installs the host once for the class; unlike the fallback test, it edits no remote config
     * and needs no uninstall.
     */
    companion object {
        @JvmStatic
        @BeforeClass
        fun install() = BannerHost.install()
    }

    /**
     * Polls the check, settling the app host between tries, for up to 15 seconds. On timeout it
     * returns quietly, and the assertions after it then fail.
     */
    private fun waitFor(check: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!check() && System.currentTimeMillis() < end) AppHost.settle(1)
    }

    @Test
    fun keptNativeAdIsShownInWidget() {
        val activity = BannerHost.start().context as Activity
        val config = IKSdkNativeFullScreenDto(1).apply {
            adapters = listOf(IKAdapterDto("admob", 1, 1, adData = listOf(IKAdUnitDto("ca-app-pub-3940256099942544/2247696110", 1))))
        }
        // Runs blocking on IO, so the config is stored before the preload reads it. When the DAO
        // is null, nothing is stored.
        runBlocking(Dispatchers.IO) { AdDataRepository.getCommonAdsDao()?.insertSDKNativeFullScreen(config) }
        val store = NativeFullScreenController.admobController
        var preloaded = false
        // A load failure is ignored, so a failed preload shows up only as waitFor timing out and
        // single() then failing.
        SuspendConsentSource.preloadAd("main_native", object : AdLoadListener2 {
            override fun onAdLoaded() { preloaded = true }
            override fun onAdLoadFail(error: IKAdError) {}
        })
        waitFor { preloaded }
        // single() also checks that exactly one ad was kept after the preload.
        val kept = store.getLoadedAds(false, 1).single()

        val title = TextView(activity)
        val layout = IkmWidgetAdLayout(activity).apply { addView(title); titleView = title }
        val widget = IkmWidgetAdView(activity)
        activity.findViewById<ViewGroup>(android.R.id.content).addView(widget)
        val events = ArrayList<String>()
        widget.loadAd(layout, "main_native", object : AdShowListener {
            override fun onAdShowed() { events += "showed" }
            override fun onAdShowFail(error: IKAdError) { events += "fail ${error.code}" }
        })
        // Waits for the first listener event; a show failure also ends the wait, and the next
        // assertion then reports it.
        waitFor { events.isNotEmpty() }
        assertEquals(listOf("showed"), events)
        // The show reached the screen through the widget's show callback (AdShownNotifier, AdCallbackWrapper).
        assertTrue(widget.adHolder!!.isShowing)
        assertTrue(widget.getChildAt(0) is NativeAdView)
        assertEquals("Ad", title.text.toString())
        // Identity, not equality: the widget must show the preloaded object itself, not a newly
        // loaded ad.
        assertSame(kept, widget.adHolder!!.loadedAd)
        // The kept ad was moved out of the controller's store when the widget took it.
        assertTrue(store.getLoadedAds(false, 0).isEmpty())
    }
}
