package com.welnoren.chatgpt_openai.base.model

/** A premium option: its product and its price as the store gives it ("" until known). */
data class IapModel(
    val productId: String,
    val price: String = ""
) {
    companion object {
        /** The option bought when none is chosen. */
        val defaultIap = IapModel("chatgpt_premium_weekly")
    }
}
