/*
 * Adds a signed paid purchase after the main screen has started, then takes a second MainActivity
 * through pause, stop, restart, start and resume. It checks that after this return to the
 * foreground the premium gate is on and isEnableReCheckIAP is false.
 */
package com.welnoren.chatgpt_openai.premium

import app.ui.util.PremiumPrefs
import com.android.billingclient.api.TestStore
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Back in the foreground the main screen rechecks purchases (once a minute) and the gate follows. */
@RunWith(RobolectricTestRunner::class)
class PremiumRecheckTest {
    @After
    fun clear() = TestStore.clear()

    @Test
    fun recheckOnReturnSetsPremiumGate() {
        val main = PremiumHost.startMain()
        assertFalse(PremiumPrefs.isPremiumVer())
        PremiumHost.addSignedPaidPurchase(main)
        // A new activity of the same class is built so its lifecycle can be driven step by step.
        val controller = Robolectric.buildActivity(main.javaClass).also { it.setup() }
        val activity = controller.get()
        controller.pause().stop().restart().start().resume()
        PremiumHost.settle()
        assertFalse(activity.isEnableReCheckIAP)
        assertTrue(PremiumPrefs.isPremiumVer())
    }
}
