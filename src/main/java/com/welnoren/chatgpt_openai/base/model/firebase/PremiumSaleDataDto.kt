/*
 * Groups four lists of premium offers, each decoded by Gson from its annotated JSON key.
 */
package com.welnoren.chatgpt_openai.base.model.firebase

import com.welnoren.chatgpt_openai.base.model.PremiumDataDto
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so PremiumSaleDataDto() builds an instance holding four empty
 * lists.
 */
data class PremiumSaleDataDto(
    @SerializedName("oldConfigSale")
    val oldConfigSale: List<PremiumDataDto> = emptyList(),
    @SerializedName("newConfigSale")
    val newConfigSale: List<PremiumDataDto> = emptyList(),
    @SerializedName("configSuperSale")
    val configSuperSale: List<PremiumDataDto> = emptyList(),
    @SerializedName("configHalloweenSale")
    val configHalloweenSale: List<PremiumDataDto> = emptyList()
)
