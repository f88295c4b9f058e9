package app.ui.util

import com.welnoren.chatgpt_openai.base.model.IapModel
import com.welnoren.chatgpt_openai.feature.premium.sale.PremiumSaleIapActivity
import kotlinx.coroutines.flow.FlowCollector

/** Shows each emitted option list on the sale screen, option [index] chosen. */
class DataIapCollector(private val activity: PremiumSaleIapActivity, private val index: Int) :
    FlowCollector<List<kotlin.Pair<IapModel, IapModel>>> {
    override suspend fun emit(value: List<kotlin.Pair<IapModel, IapModel>>) {
        activity.indexSelected = index
        activity.handleDataIap(value)
        value.getOrNull(index)?.let { activity.updateButtonStatus(it.first) }
    }
}

/** What the sale screen runs while started: it shows the sale's options as they change. */
suspend fun premiumSaleLaunchBlock(activity: PremiumSaleIapActivity) = collectPremiumSale(activity)
