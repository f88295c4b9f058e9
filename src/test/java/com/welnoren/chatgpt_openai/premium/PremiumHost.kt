package com.welnoren.chatgpt_openai.premium

import android.app.Activity
import android.util.Base64
import com.android.billingclient.api.TestStore
import com.dortalor.sdk.ik_sdk.purchase.IapCache
import com.welnoren.chatgpt_openai.AppHost
import com.welnoren.chatgpt_openai.feature.MainActivity
import com.welnoren.chatgpt_openai.feature.premium.BasePremiumActivity
import com.welnoren.chatgpt_openai.feature.premium.new_iap.widget.LayoutOptionIap
import com.welnoren.chatgpt_openai.feature.splash.SplashActivity
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.Signature
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Test helpers of the premium screens: the way in from the start, the options, a paid store. */
object PremiumHost {
    fun settle() = repeat(5) { AppHost.settle() }

    /** From the start with an empty store (the SDK's in-memory billing state of earlier tests is dropped). */
    fun startMain(): MainActivity {
        TestStore.clear()
        IapCache.iapPackageCache = Pair(0L, ArrayList())
        IapCache.removeAdsCache = Pair(0L, false)
        val main = AppHost.launch(SplashActivity::class.java) as MainActivity
        settle()
        return main
    }

    /** Runs [open] on the main screen and launches the activity it starts, as Android would. */
    fun <T : Activity> follow(main: MainActivity, open: (MainActivity) -> Unit): T {
        open(main)
        val next = shadowOf(main).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        val screen = Robolectric.buildActivity(Class.forName(next.component!!.className).asSubclass(Activity::class.java), next).setup().get() as T
        settle()
        return screen
    }

    fun options(screen: BasePremiumActivity): List<String> =
        (0 until screen.mBinding.layoutOptions.childCount).map { (screen.mBinding.layoutOptions.getChildAt(it) as LayoutOptionIap).text.toString() }

    private lateinit var keys: KeyPair

    /** Test-only: a store key pair whose public half the app is given, and a yearly purchase signed with it. */
    fun addSignedPaidPurchase(main: MainActivity) {
        keys = KeyPairGenerator.getInstance("RSA").apply { initialize(2048) }.generateKeyPair()
        main.billing.manager!!.publicKey = Base64.encodeToString(keys.public.encoded, Base64.NO_WRAP)
        val json = """{"orderId":"GPA.77","productId":"chatgpt_premium_yearly","purchaseToken":"t7","purchaseState":0}"""
        TestStore.addPaid(json, sign(json))
    }

    /** Test-only: the store's signature of [json] with the key pair of [addSignedPaidPurchase]. */
    fun sign(json: String): String =
        Base64.encodeToString(Signature.getInstance("SHA1withRSA").apply { initSign(keys.private); update(json.toByteArray()) }.sign(), Base64.NO_WRAP)
}
