package com.welnoren.chatgpt_openai.open.dto.completion

import com.google.gson.annotations.SerializedName

/** The answer of the token endpoint. */
data class TokenDto(
    @SerializedName("token")
    val token: String? = null
)
