package com.welnoren.chatgpt_openai.open.dto.glibli

import com.google.gson.annotations.SerializedName

/** The Ghibli-art answer: the made image (base64 PNG). */
data class GhibliResponse(
    @SerializedName("data")
    val data: String? = null
)
