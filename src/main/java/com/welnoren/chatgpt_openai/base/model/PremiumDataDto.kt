package com.welnoren.chatgpt_openai.base.model

import com.google.gson.annotations.SerializedName

/** One option of a sale config: the product sold and the product whose price it is set against. */
data class PremiumDataDto(
    @SerializedName("productId")
    val productId: String = "",
    @SerializedName("productIdCompare")
    val productIdCompare: String? = null
)
