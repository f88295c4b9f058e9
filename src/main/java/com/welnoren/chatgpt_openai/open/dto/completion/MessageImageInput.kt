package com.welnoren.chatgpt_openai.open.dto.completion

import com.google.gson.annotations.SerializedName

/** One message of a completion request: its role and its parts (text, image). */
data class MessageImageInput(
    @SerializedName("role")
    val role: String?,
    @SerializedName("content")
    val content: List<ContentData>
)
