/*
 * Saves a signed purchase through restore and checks that a new cache built for the next start
 * loads it back. The app is launched to its main screen, and a fresh RSA key pair is made so the
 * test holds the private half that matches the public key given to the billing manager. The
 * purchase JSON is signed with SHA1withRSA and added to TestStore. After the restore, the test
 * checks the prefs entry under the cache key and then polls a new IapCacheStore until it loads.
 * The key has to be set before the restore runs.
 */
package com.dortalor.sdk.ik_sdk.purchase

import android.util.Base64
import com.android.billingclient.api.TestStore
import com.dortalor.sdk.ik_sdk.prefs.BillPrefs
import com.welnoren.chatgpt_openai.AppHost
import com.welnoren.chatgpt_openai.feature.MainActivity
import com.welnoren.chatgpt_openai.feature.splash.SplashActivity
import java.security.KeyPairGenerator
import java.security.Signature
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A checked purchase is saved in the bill prefs; the cache the next start builds loads it back. */
@RunWith(RobolectricTestRunner::class)
class SavedPurchaseTest {
    /**
     * Empties TestStore so the paid purchase doesn't carry into the next test.
     */
    @After
    fun clear() = TestStore.clear()

    @Test
    fun savedPurchaseIsRestoredByTheNextStartsCache() {
        val activity = AppHost.launch(SplashActivity::class.java) as MainActivity
        val keys = KeyPairGenerator.getInstance("RSA").apply { initialize(2048) }.generateKeyPair()
        activity.billing.manager!!.publicKey = Base64.encodeToString(keys.public.encoded, Base64.NO_WRAP)
        val json = """{"orderId":"GPA.5","productId":"chatgpt_premium_lifetime","purchaseToken":"t5","purchaseState":0}"""
        // The signature covers the exact JSON bytes, so any change to json after this line would
        // stop it matching.
        val sig = Signature.getInstance("SHA1withRSA").apply { initSign(keys.private); update(json.toByteArray()) }.sign()
        TestStore.addPaid(json, Base64.encodeToString(sig, Base64.NO_WRAP))
        activity.billing.restorePurchase(false, null)
        val key = activity.billing.manager!!.inAppCache.cacheKey
        // The prefs writes and reads run on the IO threads: the looper turns until they are done.
        repeat(50) { if (BillPrefs.preferences!!.getString(key, "").isNullOrEmpty()) AppHost.settle() }
        val saved = BillPrefs.preferences!!.getString(key, "")!!
        // The entry starts with the product id, the separator ">>>>>", then the raw JSON. The
        // message shows the saved string on failure.
        assertTrue(saved, saved.startsWith("chatgpt_premium_lifetime>>>>>$json"))
        val nextStart = IapCacheStore(activity.applicationContext, "inapp")
        val end = System.currentTimeMillis() + 30_000
        // The new store loads in the background, so the looper turns for up to 30 s until its
        // purchases are non-empty.
        while (nextStart.purchases.isEmpty() && System.currentTimeMillis() < end) AppHost.settle()
        assertTrue(runBlocking { nextStart.hasPurchase("chatgpt_premium_lifetime") })
    }
}
