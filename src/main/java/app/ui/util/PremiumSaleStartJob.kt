/*
 * Runs premiumSaleLaunchBlock each time the activity reaches STARTED, cancelling it when the
 * activity stops, until destroyed.
 */
package app.ui.util

import com.welnoren.chatgpt_openai.feature.premium.sale.PremiumSaleIapActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

internal suspend fun runPremiumSaleStartJob(activity: PremiumSaleIapActivity) {
    activity.repeatOnLifecycle(Lifecycle.State.STARTED) { premiumSaleLaunchBlock(activity) }
}
