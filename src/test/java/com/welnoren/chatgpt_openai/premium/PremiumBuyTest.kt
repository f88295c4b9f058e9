/*
 * Opens the new premium screen from the main screen with an empty store and checks its three
 * option labels against the billing's prices. It selects the third option, then checks that buying
 * leaves the status as not paid and the premium gate off.
 */
package com.welnoren.chatgpt_openai.premium

import app.ui.util.PremiumPrefs
import com.android.billingclient.api.TestStore
import com.welnoren.chatgpt_openai.feature.premium.new_iap.PremiumNewIap2Activity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The premium screen lists the products with the billing's prices; buying ends unpaid and says so. */
@RunWith(RobolectricTestRunner::class)
class PremiumBuyTest {
    /**
     * The store is cleared after each test so later tests start without this flow's purchases.
     */
    @After
    fun clear() = TestStore.clear()

    @Test
    fun pricesChooseAndUnpaidPurchase() {
        val main = PremiumHost.startMain()
        val screen = PremiumHost.follow<PremiumNewIap2Activity>(main) { PremiumNewIap2Activity.start(it, "test") }
        assertEquals(
            listOf("chatgpt_premium_weekly: $4.99", "chatgpt_premium_lifetime: $4.99 (chatgpt_premium_weekly: $4.99)",
                "chatgpt_premium_yearly: $4.99 (chatgpt_premium_weekly: $4.99)"),
            PremiumHost.options(screen)
        )
        // Child 2 is the yearly option; choosing it sets indexSelected to 2 and puts that option's
        // price on the buy button.
        screen.mBinding.layoutOptions.getChildAt(2).performClick()
        PremiumHost.settle()
        assertEquals(2, screen.indexSelected)
        assertTrue(screen.mBinding.layoutOptions.getChildAt(2).isSelected)
        assertEquals("Continue – $4.99", screen.mBinding.btnBuy.text.toString())
        screen.mBinding.btnBuy.performClick()
        PremiumHost.settle()
        assertEquals(screen.getString(com.chatbot.ai.aichat.openaibot.chat.R.string.premium_not_paid), screen.mBinding.tvStatus.text.toString())
        assertFalse(PremiumPrefs.isPremiumVer())
    }
}
