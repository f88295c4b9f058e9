package com.welnoren.chatgpt_openai.open.dto.completion

import com.google.gson.annotations.SerializedName

/** A plain-text chat message: its role and content. */
data class Message35Request(
    @SerializedName("role")
    val role: String?,
    @SerializedName("content")
    var content: String?
)
