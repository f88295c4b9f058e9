package com.dortalor.sdk.ik_sdk.nativefull

import android.app.Activity
import android.view.ViewGroup
import app.ui.util.AdShowListener
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.pub.IKAdFormat
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkNativeFullScreenDto
import com.dortalor.android.sdk.widgets.IkmWidgetAdView
import com.dortalor.sdk.ik_sdk.ads3.BannerHost
import com.dortalor.sdk.ik_sdk.cache.AdDataRepository
import com.dortalor.sdk.ik_sdk.listener.AdListener2
import com.dortalor.sdk.ik_sdk.listener.AdLoadListener2
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.welnoren.chatgpt_openai.AppHost
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.json.JSONArray
import org.json.JSONObject
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// From the program's start: a full-screen ad slot asks for the native full-screen ad of a screen.
// The units of the screen are tried one after the other; when all fail the show is retried and the
// failure reported once; when a later unit loads, its ad is bound and shown; closing the slot drops it;
// an ad preloaded before is the backup a failing screen shows, and the next is preloaded after it.
// The best-ad setting is on: of the loaded ads only the best is kept.
@RunWith(RobolectricTestRunner::class)
class NativeFullScreenTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun install() = BannerHost.install { config ->
            val widget = JSONObject(config.getString("prod_data_widget"))
            val data = widget.getJSONArray("data")
            for (screen in listOf("fs_fail", "fs_show")) data.put(JSONObject().put("screenName", screen).put("adFormat", "native_full").put("enable", true))
            config.put("prod_data_widget", widget.toString())
            config.put("best_ad_config", JSONObject().put("enable", true).toString())
        }

        @JvmStatic
        @AfterClass
        fun uninstall() = BannerHost.uninstall()
    }

    private val heard = ArrayList<String>()
    private val listener = object : AdShowListener {
        override fun onAdShowed() { heard += "showed" }
        override fun onAdClick() { heard += "click" }
        override fun onAdShowFail(error: IKAdError) { heard += "fail ${error.code}" }
    }

    private fun waitFor(check: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!check() && System.currentTimeMillis() < end) AppHost.settle(1)
    }

    private fun startWithConfig(): Activity {
        val activity = BannerHost.start().context as Activity
        val good = IKAdUnitDto("ca-app-pub-3940256099942544/2247696110", 1)
        val config = IKSdkNativeFullScreenDto(1).apply {
            adapters = listOf(
                IKAdapterDto("admob", 1, 1, label = "fs_fail", adData = listOf(IKAdUnitDto("", 2), IKAdUnitDto("", 1))),
                IKAdapterDto("admob", 1, 1, label = "fs_show", adData = listOf(IKAdUnitDto("", 2), good)),
            )
        }
        runBlocking(Dispatchers.IO) { AdDataRepository.getCommonAdsDao()?.insertSDKNativeFullScreen(config) }
        NativeFullScreenController.run { listOfNotNull(admobController, managerController, maxController) }.forEach { it.getLoadedAds(true, 0) }
        return activity
    }

    private fun slotIn(activity: Activity) = IkmWidgetAdView(activity).also { activity.findViewById<ViewGroup>(android.R.id.content).addView(it) }

    @Test
    fun failedUnitsRetriedThenReportedLaterUnitShownPreloadedBackupShownNextPreloaded() {
        val activity = startWithConfig()
        val slot = slotIn(activity)

        slot.loadAdFS(null, "fs_fail", listener)
        waitFor { heard.isNotEmpty() }
        AppHost.settle()
        assertEquals(listOf("fail ${IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW.code}"), heard)
        assertEquals(0, slot.childCount)

        heard.clear()
        slot.loadAdFS(null, "fs_show", listener)
        waitFor { heard.isNotEmpty() }
        assertEquals(listOf("showed"), heard)
        val ad = slot.getChildAt(0) as NativeAdView
        assertEquals("Ad", slot.adHolder!!.layout!!.titleView!!.text.toString())
        assertTrue(ad.isAttachedToWindow)

        slot.destroyAd()
        assertEquals(0, slot.childCount)

        // A preloaded ad is the backup: when the screen's own units fail, it is shown instead.
        // The preload takes a plain load listener, which hears the load.
        heard.clear()
        NativeFullScreenController.launchShowAd("fs_show", object : AdLoadListener2 {
            override fun onAdLoaded() { heard += "preloaded" }
            override fun onAdLoadFail(error: IKAdError) { heard += "preload fail" }
        })
        waitFor { AdManager.getLoadedAd(IKAdFormat.NATIVE_FULL) != null && heard.isNotEmpty() }
        assertEquals(listOf("preloaded"), heard)
        heard.clear()
        slot.loadAdFS(null, "fs_fail", listener)
        waitFor { heard.isNotEmpty() }
        assertEquals(listOf("showed"), heard)
        assertTrue(slot.getChildAt(0) is NativeAdView)

        // The shown backup is followed by the next preload: a second failing screen is backed up too.
        waitFor { AdManager.getLoadedAd(IKAdFormat.NATIVE_FULL) != null }
        heard.clear()
        slotIn(activity).loadAdFS(null, "fs_fail", listener)
        waitFor { heard.isNotEmpty() }
        assertEquals(listOf("showed"), heard)
    }

    // With the best-ad setting on, a higher-priority ad that loads replaces the kept one, which is destroyed.
    @Test
    fun bestAdSettingKeepsTheHigherPriorityAd() {
        startWithConfig()
        val loader = NativeFullScreenController.admobController
        loader.getLoadedAds(true, 0)
        AdManager.bestLoadedAd = null
        for (priority in listOf(1, 5)) {
            var loaded = false
            loader.loadAd(NativeFullScreenController.scope, "fs_best", IKAdUnitDto("ca-app-pub-3940256099942544/2247696110", priority), object : AdListener2 {
                override fun onAdLoaded(adData: IKSdkBaseLoadedAd, scriptName: String, adNetworkName: String) { loaded = true }
            })
            waitFor { loaded }
        }
        assertEquals(listOf(5), loader.getLoadedAds(false, 0).map { it.adPriority })
    }
}
