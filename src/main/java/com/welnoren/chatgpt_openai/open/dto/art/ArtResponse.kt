package com.welnoren.chatgpt_openai.open.dto.art

import com.google.gson.annotations.SerializedName

/** A made image (base64 PNG). */
data class ArtResponse(
    @SerializedName("data")
    val data: String? = null
)
