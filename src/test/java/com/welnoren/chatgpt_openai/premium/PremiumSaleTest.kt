/*
 * Opens the sale screen with the "super" kind from the main screen. It checks that the screen
 * offers a single lifetime option priced against yearly and shows that price on the buy button. A
 * buy must then report not paid.
 */
package com.welnoren.chatgpt_openai.premium

import com.android.billingclient.api.TestStore
import com.welnoren.chatgpt_openai.feature.premium.sale.PremiumSaleIapActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The sale screen shows the remote config's sale (super sale: lifetime against yearly) with prices. */
@RunWith(RobolectricTestRunner::class)
class PremiumSaleTest {
    @After
    fun clear() = TestStore.clear()

    @Test
    fun superSaleFromRemoteConfig() {
        val main = PremiumHost.startMain()
        // startMain emptied the store, so the buy flow finds no paid purchase to complete.
        val screen = PremiumHost.follow<PremiumSaleIapActivity>(main) { PremiumSaleIapActivity.start(it, "super") }
        assertEquals(listOf("chatgpt_premium_lifetime: $4.99 (chatgpt_premium_yearly: $4.99)"), PremiumHost.options(screen))
        assertEquals("Continue – $4.99", screen.mBinding.btnBuy.text.toString())
        screen.mBinding.btnBuy.performClick()
        PremiumHost.settle()
        assertEquals(screen.getString(com.chatbot.ai.aichat.openaibot.chat.R.string.premium_not_paid), screen.mBinding.tvStatus.text.toString())
    }
}
