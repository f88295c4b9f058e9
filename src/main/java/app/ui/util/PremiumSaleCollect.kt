/*
 * Collects the view model's dataIap flow and hands each value to DataIapCollector with index 0,
 * suspending while it collects.
 */
package app.ui.util

import com.welnoren.chatgpt_openai.feature.premium.sale.PremiumSaleIapActivity

suspend fun collectPremiumSale(
    activity: PremiumSaleIapActivity
) {
    activity.viewModel.dataIap.collect(DataIapCollector(activity, 0))
}
