package com.dortalor.sdk.ik_sdk.ads4

import android.content.Intent
import android.os.Bundle
import android.util.Base64
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.ui.util.AdShowHelper
import app.ui.util.IntroductionTier
import app.ui.util.LoadingDialogFragment
import com.dortalor.android.sdk.activity.IkmInterAdActivity
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.sdk.ik_sdk.cache.AdConfigCache
import com.dortalor.sdk.ik_sdk.cache.AdDataRepository
import com.dortalor.sdk.ik_sdk.cache.TimedCache
import com.dortalor.sdk.ik_sdk.config.SdkGlobals
import com.dortalor.sdk.ik_sdk.listener.AdsListener
import com.dortalor.sdk.ik_sdk.purchase.IapCache
import com.adjust.sdk.Adjust
import com.android.billingclient.api.TestStore
import com.google.android.gms.ads.AdActivity
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.welnoren.chatgpt_openai.AppHost
import com.welnoren.chatgpt_openai.feature.MainActivity
import com.welnoren.chatgpt_openai.feature.splash.SplashActivity
import java.io.File
import java.security.KeyPairGenerator
import java.security.Signature
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Interstitials from the program's start: the main screen asks the SDK for one at a placement. */
@RunWith(RobolectricTestRunner::class)
class InterstitialTest {
    private val events = ArrayList<String>()
    private val listener = object : AdsListener {
        override fun onAdsShowed() { events.add("showed") }
        override fun onAdsDismiss() { events.add("dismiss") }
        override fun onAdsShowFail(error: IKAdError) { events.add("fail ${error.code}") }
    }

    /** Starts the app, then shows an interstitial at the app's "handle_widget" placement. */
    private fun show(configReady: () -> Boolean = { true }): MainActivity {
        val activity = AppHost.launch(SplashActivity::class.java) as MainActivity
        // The start stores the config it fetched off the main thread; wait for it.
        val ready = System.currentTimeMillis() + 10_000
        while (!configReady() && System.currentTimeMillis() < ready) AppHost.settle(1)
        // The start's first ad read the inter configs before the new ones were stored.
        AdConfigCache.inlineCache = TimedCache.CacheEntry(null)
        AdConfigCache.interstitialCache = TimedCache.CacheEntry(null)
        activity.supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentCreated(fm: FragmentManager, f: Fragment, savedInstanceState: Bundle?) {
                if (f is LoadingDialogFragment) events.add("loading")
            }
        }, false)
        AdShowHelper.show(IntroductionTier(), activity, "handle_widget", listener)
        // The premium check runs off the main thread; wait until the ad opens or fails.
        val end = System.currentTimeMillis() + 10_000
        while (events.none { it.startsWith("fail") } && shadowOf(activity).peekNextStartedActivity() == null &&
            System.currentTimeMillis() < end) AppHost.settle(1)
        return activity
    }

    /** The config file is read again, and the SDK takes it at the next start. */
    private fun refetchConfig() {
        FirebaseRemoteConfig.getInstance().activate()
        SdkGlobals.setLastTimeGetConfig(0L)
        AdConfigCache.inlineCache = TimedCache.CacheEntry(null)
    }

    @After
    fun clear() {
        System.clearProperty("remote.config.file")
        refetchConfig()
        TestStore.clear()
        unpaid()
    }

    // A paid purchase of an earlier test leaves the premium answer cached; start unpaid.
    @Before
    fun unpaid() {
        IapCache.removeAdsCache = Pair(0L, false)
    }

    @Test
    fun shownThroughLoadingOverlayAndDismissed() {
        val activity = show()
        val ad = Robolectric.buildActivity(AdActivity::class.java, shadowOf(activity).nextStartedActivity).setup()
        assertTrue(AppHost.describe(ad.get()).contains("\"Ad\""))
        ad.get().finish()
        ad.pause().stop().destroy()
        AppHost.settle()
        assertEquals(listOf("loading", "showed", "dismiss"), events)
    }

    @Test
    fun rankingShowsTheHigherShowPriorityAdapter() {
        val activity = show()
        // Two "start" adapters: Ad Manager's showPriority 2 ranks above AdMob's 1.
        assertEquals(events.toString(), "/6499/example/interstitial", shadowOf(activity).nextStartedActivity?.getStringExtra("adUnitId"))
    }

    /** Starts with every network's inter unit blank (AdMob, Ad Manager, MAX, FairBid) and the given backup unit. */
    private fun showWithBlankUnits(backupUnit: String): MainActivity {
        val config = JSONObject(File("stubs/remote_config.json").readText())
        val adapters = listOf("admob", "admanager", "max", "fairbid").mapIndexed { i, network ->
            """{"adNetwork": "$network", "label": "start", "showPriority": ${4 - i}, "adData": [{"adUnitId": ""}]}"""
        }
        config.put("sdk_data_inter", """{"idAuto": 1, "label": "inter", "adapters": [${adapters.joinToString()}]}""")
        config.put("sdk_data_default_config", """{"idAuto": 1, "adConfigs": {"inter": {"adNetwork": "admob", "adData": [{"adUnitId": "$backupUnit"}]}}}""")
        System.setProperty("remote.config.file", File.createTempFile("inter_rc", ".json").apply { writeText(config.toString()) }.path)
        refetchConfig()
        val storedUnits = { runBlocking(Dispatchers.IO) { AdDataRepository.getCommonAdsDao()?.getSDKInter() }?.adapters?.firstOrNull()?.adData?.firstOrNull()?.adUnitId }
        return show { storedUnits() == "" }
    }

    @Test
    fun backupInterstitialServesWhenNoNetworkFills() {
        val activity = showWithBlankUnits("ca-app-pub-3940256099942544/8691691433")
        assertEquals("ca-app-pub-3940256099942544/8691691433", shadowOf(activity).nextStartedActivity.getStringExtra("adUnitId"))
    }

    @Test
    fun loadFailingOnEveryNetworkEndsInTheFailCallback() {
        showWithBlankUnits("")
        assertEquals(listOf("loading", "fail 1012"), events)
    }

    // A screen whose inter config is a native opens the custom interstitial screen; the
    // interstitial it loads shows (through its loading overlay, on the first screen
    // ResumeAdManager tracks), and the custom screen closes with that ad.
    @Test
    fun nativeScreenOpensTheCustomInterstitialScreen() {
        val config = JSONObject(File("stubs/remote_config.json").readText())
        config.put("prod_data_inter", """{"idAuto": 1, "data": [{"screenName": "handle_widget", "adFormat": "native", "enable": true}]}""")
        System.setProperty("remote.config.file", File.createTempFile("inter_rc", ".json").apply { writeText(config.toString()) }.path)
        refetchConfig()
        val activity = show { runBlocking(Dispatchers.IO) { AdDataRepository.getCommonAdsDao()?.getConfigInter() }?.data?.firstOrNull()?.screenName == "handle_widget" }
        val screen = Robolectric.buildActivity(IkmInterAdActivity::class.java, shadowOf(activity).nextStartedActivity).setup()
        var next: Intent? = null
        val end = System.currentTimeMillis() + 10_000
        while (next == null && System.currentTimeMillis() < end) {
            AppHost.settle(1)
            next = shadowOf(activity).nextStartedActivity
        }
        val ad = Robolectric.buildActivity(AdActivity::class.java, next).setup()
        ad.get().finish()
        ad.pause().stop().destroy()
        AppHost.settle()
        assertTrue(screen.get().isFinishing)
        screen.pause().stop().destroy()
        assertEquals(listOf("showed", "loading", "dismiss"), events)
    }

    // A FairBid interstitial's shown impression becomes a revenue event (AdRevenueListener).
    @Test
    fun fairBidImpressionIsTrackedAsRevenue() {
        val config = JSONObject(File("stubs/remote_config.json").readText())
        config.put("sdk_data_inter", """{"idAuto": 1, "label": "inter", "adapters": [{"adNetwork": "fairbid", "label": "start", "showPriority": 1, "adData": [{"adUnitId": "1190012"}]}]}""")
        System.setProperty("remote.config.file", File.createTempFile("inter_rc", ".json").apply { writeText(config.toString()) }.path)
        refetchConfig()
        val activity = show { runBlocking(Dispatchers.IO) { AdDataRepository.getCommonAdsDao()?.getSDKInter() }?.adapters?.firstOrNull()?.adNetwork == "fairbid" }
        Robolectric.buildActivity(AdActivity::class.java, shadowOf(activity).nextStartedActivity).setup()
        val revenue = Adjust.trackedAdRevenues.last { it.adRevenueUnit == "1190012" }
        assertEquals(listOf("fairbid", "inter", "USD"), listOf(revenue.adRevenueNetwork, revenue.adRevenuePlacement, revenue.currency))
    }

    @Test
    fun premiumUserGetsNoAd() {
        val activity = AppHost.launch(SplashActivity::class.java) as MainActivity
        // Test-only: a purchase signed with a store key the app is given, restored as paid.
        val keys = KeyPairGenerator.getInstance("RSA").apply { initialize(2048) }.generateKeyPair()
        activity.billing.manager!!.publicKey = Base64.encodeToString(keys.public.encoded, Base64.NO_WRAP)
        val json = """{"orderId":"GPA.1","productId":"chatgpt_premium_yearly","purchaseToken":"t1","purchaseState":0}"""
        val sig = Signature.getInstance("SHA1withRSA").apply { initSign(keys.private); update(json.toByteArray()) }.sign()
        TestStore.addPaid(json, Base64.encodeToString(sig, Base64.NO_WRAP))
        activity.billing.restorePurchase(false, null)
        repeat(5) { AppHost.settle() }
        show()
        assertEquals(listOf("fail 1001"), events)
    }
}
