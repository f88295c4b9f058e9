/*
 * Reads the sale block of the remote config as JSON and turns the chosen sale's entries into pairs
 * of purchase items for the premium screen it extends. createOptions gives no options of its own.
 * The list shown comes from loadSale, which writes it into the inherited _dataIap.
 */
package com.welnoren.chatgpt_openai.feature.premium.sale

import app.ui.util.AnalyticsTracker
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.welnoren.chatgpt_openai.base.model.IapModel
import com.welnoren.chatgpt_openai.base.model.PremiumDataDto
import com.welnoren.chatgpt_openai.base.model.firebase.PremiumSaleDataDto
import com.welnoren.chatgpt_openai.feature.premium.PremiumViewModel

/** The sale screen's data: the options of the remote config's sale (new sale unless told). */
class PremiumSaleViewModel(tracker: AnalyticsTracker) : PremiumViewModel(tracker) {
    override fun createOptions(): List<Pair<IapModel, IapModel>> = emptyList()

    /** Shows the options of sale [type] (old, new, super or halloween). */
    fun loadSale(type: String?) {
        val config = FirebaseRemoteConfig.getInstance().getString(KEY_SALE_CONFIG)
        // When Gson yields null, a default-constructed PremiumSaleDataDto is used, and the lists
        // below are whatever it defaults to.
        val sale = Gson().fromJson(config, PremiumSaleDataDto::class.java) ?: PremiumSaleDataDto()
        // Any type other than the three constants, null included, picks the new sale.
        val options: List<PremiumDataDto>? = when (type) {
            TYPE_OLD -> sale.oldConfigSale
            TYPE_SUPER -> sale.configSuperSale
            TYPE_HALLOWEEN -> sale.configHalloweenSale
            else -> sale.newConfigSale
        }
        // Each entry becomes a pair of its product and its compare product. An entry with no
        // compare id is paired with itself, and a missing list shows no options.
        _dataIap.value = options.orEmpty().map { IapModel(it.productId) to IapModel(it.productIdCompare ?: it.productId) }
    }

    companion object {
        const val KEY_SALE_CONFIG = "config_premium_sale"
        const val TYPE_OLD = "old"
        const val TYPE_SUPER = "super"
        const val TYPE_HALLOWEEN = "halloween"
    }
}
