package com.welnoren.chatgpt_openai.premium

import com.android.billingclient.api.TestStore
import com.welnoren.chatgpt_openai.feature.premium.new_iap.PremiumNewIap2Activity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * With the yearly subscription owned, buying the weekly one is an upgrade: a (test-only)
 * paid flow completes on the premium screen and the store's weekly subscription replaces the yearly.
 */
@RunWith(RobolectricTestRunner::class)
class PremiumUpgradeTest {
    @After
    fun clear() = TestStore.clear()

    @Test
    fun weeklyReplacesOwnedYearly() {
        val main = PremiumHost.startMain()
        PremiumHost.addSignedPaidPurchase(main)
        main.billing.restorePurchase(false, null)
        PremiumHost.settle()
        val weekly = """{"orderId":"GPA.78","productId":"chatgpt_premium_weekly","purchaseToken":"t8","purchaseState":0}"""
        TestStore.payNextFlow(weekly, PremiumHost.sign(weekly))
        val screen = PremiumHost.follow<PremiumNewIap2Activity>(main) { PremiumNewIap2Activity.start(it, "test") }
        screen.mBinding.btnBuy.performClick() // the first option, weekly, is chosen
        PremiumHost.settle()
        assertEquals(screen.getString(com.chatbot.ai.aichat.openaibot.chat.R.string.premium_done), screen.mBinding.tvStatus.text.toString())
        assertEquals(setOf("chatgpt_premium_weekly"), main.billing.manager!!.subsCache.purchases.keys)
    }
}
