package com.welnoren.chatgpt_openai.open.dto.completion

import com.google.gson.annotations.SerializedName

/** The answer of a chat-completion request. */
data class Completion35Result(
    @SerializedName("choices")
    val choices: List<Completion35Choice>? = null
)
