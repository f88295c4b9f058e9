/*
 * On each flow emission, whatever its value, re-renders the premium screen's IAP data and updates
 * the button from the selected option.
 */
package app.ui.util

import com.welnoren.chatgpt_openai.base.model.IapModel
import com.welnoren.chatgpt_openai.feature.premium.new_iap.PremiumNewIap2Activity
import com.welnoren.chatgpt_openai.feature.premium.new_iap.widget.LayoutOptionIap
import kotlinx.coroutines.flow.FlowCollector

class IapSelectionCollector(
    private val activity: PremiumNewIap2Activity,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        activity.handleDataIap(activity.viewModel.dataIap.value)
        val child = activity.mBinding.layoutOptions.getChildAt(activity.indexSelected)
        // A selected option without IAP data falls back to the default plan.
        activity.updateButtonStatus((child as LayoutOptionIap).dataIap ?: IapModel.defaultIap)
    }
}
