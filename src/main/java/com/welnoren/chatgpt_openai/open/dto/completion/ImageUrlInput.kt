package com.welnoren.chatgpt_openai.open.dto.completion

import com.google.gson.annotations.SerializedName

/** An image given to the model as a URL (here a data URL). */
data class ImageUrlInput(
    @SerializedName("url")
    val urlImage: String
)
