package com.welnoren.chatgpt_openai.open.dto.completion

import com.google.gson.annotations.SerializedName

/** One part of a message: type "text" with text, or "image_url" with imageUrl. */
data class ContentData(
    @SerializedName("type")
    val type: String,
    @SerializedName("text")
    val text: String? = null,
    @SerializedName("image_url")
    val imageUrl: ImageUrlInput? = null
)
