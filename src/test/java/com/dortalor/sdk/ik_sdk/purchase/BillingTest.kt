/*
 * Runs the app's billing from its start. Before each test the test store is cleared, the splash is
 * launched until the main activity appears, and a first restore runs without a listener. Products,
 * purchases and restores then go through the activity's billing, with results collected in lists
 * and checked after settle. Paid purchases are signed with a fresh RSA key pair whose public half
 * is set on the billing manager, so the signature check decides whether they count. A remote
 * config file named by a system property supplies the ignored orders.
 */
package com.dortalor.sdk.ik_sdk.purchase

import android.util.Base64
import app.ui.util.AdViewUtils
import app.ui.util.CompletedSignal
import app.ui.util.BillingOutcomeListener
import com.welnoren.chatgpt_openai.MyApp
import app.ui.util.ProductDetailsCallback
import app.ui.util.PurchaseListener
import app.ui.util.recheckIapCoroutine
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import com.android.billingclient.api.TestStore
import com.dortalor.android.sdk.billing.dto.SdkProductDetails
import com.dortalor.android.sdk.data.dto.pub.IKBillingError
import com.dortalor.sdk.ik_sdk.cache.AdDataRepository
import com.welnoren.chatgpt_openai.AppHost
import com.welnoren.chatgpt_openai.feature.MainActivity
import com.welnoren.chatgpt_openai.feature.splash.SplashActivity
import java.io.File
import java.security.KeyPairGenerator
import java.security.Signature
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** Billing jobs from the program's start: splash to the main screen, then the activity's billing. */
@RunWith(RobolectricTestRunner::class)
class BillingTest {
    private lateinit var activity: MainActivity
    /**
     * Filled by restoreListener and by the settings restore callback; it starts empty in each test
     * because the first restore in start() passes no listener.
     */
    private val outcome = ArrayList<String>()
    private val restoreListener = object : BillingOutcomeListener {
        override fun onBillingSuccess() { outcome.add("restored") }
        override fun onBillingFail() { outcome.add("nothing") }
    }

    @Before
    fun start() {
        TestStore.clear()
        activity = AppHost.launch(SplashActivity::class.java) as MainActivity
        activity.billing.restorePurchase(false, null)
        settle()
    }

    @After
    fun clear() {
        TestStore.clear()
        // Clearing the property keeps a later test's app start from reading this test's temporary
        // remote config.
        System.clearProperty("remote.config.file")
    }

    /**
     * Each round settles the app once; several rounds give work that posts further work time to
     * finish before the assertions run.
     */
    private fun settle() = repeat(5) { AppHost.settle() }

    @Test
    fun pricesShownForTheAppsProducts() {
        assertFalse(BillingFacade.analytics.initializing) // billing connected at start
        val prices = HashMap<String, SdkProductDetails?>()
        // Product ids come from the billing config the SDK loaded at start; the !! fails the test
        // if that config was never loaded.
        for (id in IapCache.billingConfig!!.map { it.productId!! }) {
            activity.billing.queryProductDetails(id, object : ProductDetailsCallback<SdkProductDetails?> {
                override fun onSuccess(result: SdkProductDetails?) { prices[id] = result }
                override fun onError(error: IKBillingError) = Unit
            })
        }
        settle()
        assertEquals(setOf("chatgpt_premium_lifetime", "chatgpt_premium_weekly", "chatgpt_premium_yearly"), prices.keys)
        assertEquals("$4.99", prices["chatgpt_premium_lifetime"]!!.priceText)
        assertEquals(4.99, prices["chatgpt_premium_lifetime"]!!.priceValue, 0.001)
        assertEquals("USD", prices["chatgpt_premium_lifetime"]!!.currency)
    }

    @Test
    fun purchaseEndsUnpaidAndIsReported() {
        val events = ArrayList<String>()
        activity.billing.purchase(activity, "chatgpt_premium_lifetime", object : PurchaseListener {
            override fun onBillingInitialized() = Unit
            override fun onPurchaseHistoryRestored() = Unit
            override fun onPurchaseStarted() { events.add("started") }
            override fun onPurchaseCompleted(productId: String, purchaseId: String) { events.add("completed") }
            override fun onBillingFailed(error: IKBillingError) { events.add("failed ${error.code}") }
        })
        settle()
        // The test store does not complete the purchase, so the listener hears started and then a
        // failure with code 1, and premium stays off.
        assertEquals(listOf("started", "failed 1"), events)
        assertFalse(runBlocking { activity.billing.isPremium() })
    }

    @Test
    fun restoreWithNothingOwnedReportsNothing() {
        // The settings screen's restore path
        AdViewUtils.restorePurchase(MyApp.instance.billing, false) { found -> outcome.add(if (found == true) "restored" else "nothing") }
        settle()
        assertEquals(listOf("nothing"), outcome)
        assertFalse(runBlocking { activity.billing.isPremium() })
        // The fetch stays marked for 20 s (DelayedFlagReset).
        assertTrue(activity.billing.isFetchInProgress)
        // Advancing the main looper by 20 s runs the delayed reset, which clears the fetch flag.
        ShadowLooper.idleMainLooper(20, TimeUnit.SECONDS)
        assertFalse(activity.billing.isFetchInProgress)
    }

    /** Test-only: a store key pair whose public half the app is given, and a purchase signed with it. */
    private fun addSignedPaidPurchase(orderId: String = "GPA.1234") {
        val keys = KeyPairGenerator.getInstance("RSA").apply { initialize(2048) }.generateKeyPair()
        activity.billing.manager!!.publicKey = Base64.encodeToString(keys.public.encoded, Base64.NO_WRAP)
        val json = """{"orderId":"$orderId","productId":"chatgpt_premium_yearly","purchaseToken":"t1","purchaseState":0}"""
        // The signature covers the exact JSON bytes handed to the store, so the check accepts this
        // purchase only while both use the same string.
        val sig = Signature.getInstance("SHA1withRSA").apply { initSign(keys.private); update(json.toByteArray()) }.sign()
        TestStore.addPaid(json, Base64.encodeToString(sig, Base64.NO_WRAP))
    }

    @Test
    fun recheckFromMainScreenSetsPremium() {
        addSignedPaidPurchase()
        assertFalse(runBlocking { activity.billing.isPremium() })
        // The recheck runs in the activity's lifecycle scope, as the main screen does; when it
        // ends, the recheck flag is off and premium is on.
        activity.lifecycleScope.launch { recheckIapCoroutine(activity) }
        settle()
        assertFalse(activity.isEnableReCheckIAP)
        assertTrue(runBlocking { activity.billing.isPremium() })
    }

    @Test
    fun restoreFindsTestPaidPurchaseAndAdsStop() {
        addSignedPaidPurchase()
        activity.billing.restorePurchase(false, restoreListener)
        settle()
        assertEquals(listOf("restored"), outcome)
        assertTrue(runBlocking { activity.billing.isPremium() })
    }

    // The remote config's ignore list (purchase_user_ignore) ends the purchase of its order.
    @Test
    fun purchaseOfAnEndedIgnoredOrderRemovesNoAds() {
        val config = JSONObject(File("stubs/remote_config.json").readText())
            .put("purchase_user_ignore", """[{"orderId": "GPA.77", "endDate": "2020-01-01"}]""")
        System.setProperty("remote.config.file", File.createTempFile("billing_rc", ".json").apply { writeText(config.toString()) }.path)
        CompletedSignal.fetchNewRemoteConfigData(null)
        val end = System.currentTimeMillis() + 10_000
        // Polls for up to 10 s until the ignore list is stored in the database, so it is present
        // before the ignored order is added and restored.
        while (runBlocking(Dispatchers.IO) { AdDataRepository.getCommonAdsDao()?.getAllUserBilling() }.isNullOrEmpty() && System.currentTimeMillis() < end) settle()
        addSignedPaidPurchase("GPA.77")
        activity.billing.restorePurchase(false, restoreListener)
        settle()
        // The restore still reports that it found a purchase, yet premium stays off because this
        // order is on the ignore list with a past end date.
        assertEquals(listOf("restored"), outcome)
        assertFalse(runBlocking { activity.billing.isPremium() })
    }

    @Test
    fun forgedPurchaseIsRefusedBySignatureCheck() {
        val keys = KeyPairGenerator.getInstance("RSA").apply { initialize(2048) }.generateKeyPair()
        activity.billing.manager!!.publicKey = Base64.encodeToString(keys.public.encoded, Base64.NO_WRAP)
        // The signature given here is not made with the generated private key, so the check
        // rejects the purchase and the restore reports nothing.
        TestStore.addPaid("""{"orderId":"GPA.9","productId":"chatgpt_premium_lifetime","purchaseToken":"t2"}""", "Zm9yZ2Vk")
        activity.billing.restorePurchase(false, restoreListener)
        settle()
        assertEquals(listOf("nothing"), outcome)
        assertFalse(runBlocking { activity.billing.isPremium() })
    }
}
