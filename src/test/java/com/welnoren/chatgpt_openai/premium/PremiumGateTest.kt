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

/**
 * The app's premium gate follows the SDK: a restore that finds a (test-only) paid
 * purchase turns it on, and buying the owned product completes on the premium screen.
 */
@RunWith(RobolectricTestRunner::class)
class PremiumGateTest {
    @After
    fun clear() = TestStore.clear()

    @Test
    fun paidPurchaseTurnsGateOn() {
        val main = PremiumHost.startMain()
        PremiumHost.addSignedPaidPurchase(main)
        assertFalse(PremiumPrefs.isPremiumVer())
        main.billing.restorePurchase(false, null)
        PremiumHost.settle()
        assertTrue(PremiumPrefs.isPremiumVer())
        val screen = PremiumHost.follow<PremiumNewIap2Activity>(main) { PremiumNewIap2Activity.start(it, "test") }
        screen.mBinding.layoutOptions.getChildAt(2).performClick()
        PremiumHost.settle()
        screen.mBinding.btnBuy.performClick()
        PremiumHost.settle()
        assertEquals(screen.getString(com.chatbot.ai.aichat.openaibot.chat.R.string.premium_done), screen.mBinding.tvStatus.text.toString())
    }
}
