package app.ui.util

import androidx.lifecycle.lifecycleScope
import com.dortalor.sdk.ik_sdk.purchase.BillingLog
import com.welnoren.chatgpt_openai.feature.MainActivity
import kotlinx.coroutines.launch

/**
 * Hears the main screen's purchase recheck; the billing side has already stored what is owned.
 */
class RecheckIapCallback(private val activity: MainActivity, private val kind: Int) : BillingOutcomeListener {
    override fun onBillingSuccess() {
        BillingLog.log("recheck") { "owned purchases found" }
        activity.lifecycleScope.launch { PremiumPrefs.refresh() }
    }

    override fun onBillingFail() {
        BillingLog.log("recheck") { "nothing owned" }
        activity.lifecycleScope.launch { PremiumPrefs.refresh() }
    }
}
