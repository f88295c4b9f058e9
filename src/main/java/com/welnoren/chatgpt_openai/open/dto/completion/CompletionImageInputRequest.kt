package com.welnoren.chatgpt_openai.open.dto.completion

import com.google.gson.annotations.SerializedName

/** The body of a chat-completion request whose messages may carry an image. */
class CompletionImageInputRequest {
    @SerializedName("model")
    var model: String? = null

    @SerializedName("messages")
    var messages: MutableList<MessageImageInput>? = null

    @SerializedName("max_tokens")
    var maxTokens: Int? = null
}
