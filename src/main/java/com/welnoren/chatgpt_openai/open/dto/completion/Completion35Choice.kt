package com.welnoren.chatgpt_openai.open.dto.completion

import com.google.gson.annotations.SerializedName

/** One choice of a completion answer: the message and why the model stopped. */
data class Completion35Choice(
    @SerializedName("message")
    val message: Message35Request? = null,
    @SerializedName("finish_reason")
    val finishReason: String? = null
)
