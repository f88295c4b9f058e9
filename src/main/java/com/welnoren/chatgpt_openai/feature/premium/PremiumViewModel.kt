package com.welnoren.chatgpt_openai.feature.premium

import androidx.lifecycle.ViewModel
import app.ui.util.AnalyticsTracker
import app.ui.util.PriceUpdateCallback
import com.dortalor.sdk.ik_sdk.purchase.BillingFacade
import com.dortalor.sdk.ik_sdk.purchase.IapCache
import com.welnoren.chatgpt_openai.base.model.IapModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine

/**
 * The premium screen's data: the options as pairs (the product offered, the product its price is
 * set against) with the store's prices, and the option chosen.
 */
open class PremiumViewModel(val tracker: AnalyticsTracker) : ViewModel() {
    val _dataIap = MutableStateFlow(createOptions())
    val dataIap: StateFlow<List<Pair<IapModel, IapModel>>> = _dataIap

    private val selected = MutableStateFlow(0)

    /** Emits whenever the options or the choice change. */
    val uiState: Flow<Any?> = combine(_dataIap, selected) { options, index -> options to index }

    /** The app's products as the SDK's billing lists them, each set against the default option. */
    protected open fun createOptions(): List<Pair<IapModel, IapModel>> =
        IapCache.billingConfig.orEmpty().mapNotNull { it.productId }.sortedBy { it != IapModel.defaultIap.productId }
            .map { IapModel(it) to IapModel.defaultIap }

    /** Asks the billing for the price of each product shown. */
    fun loadPrices(billing: BillingFacade) {
        dataIap.value.flatMap { listOf(it.first.productId, it.second.productId) }.distinct().forEach {
            billing.queryProductDetails(it, PriceUpdateCallback(this, it))
        }
    }

    fun select(index: Int) {
        tracker.track("premium_option_$index")
        selected.value = index
    }
}
