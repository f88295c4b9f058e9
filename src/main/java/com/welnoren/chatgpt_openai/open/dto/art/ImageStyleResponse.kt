package com.welnoren.chatgpt_openai.open.dto.art

import com.google.gson.annotations.SerializedName
import com.welnoren.chatgpt_openai.base.model.ImageStyleData

/** The image-style server's list of styles. */
data class ImageStyleResponse(
    @SerializedName("data")
    val data: MutableList<ImageStyleData>? = null
)
