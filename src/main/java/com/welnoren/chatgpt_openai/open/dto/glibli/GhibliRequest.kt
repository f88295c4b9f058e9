package com.welnoren.chatgpt_openai.open.dto.glibli

import com.google.gson.annotations.SerializedName

/** A Ghibli-art request: the prompt and the photo (base64). */
class GhibliRequest {
    @SerializedName("prompt")
    var prompt: String? = null

    @SerializedName("image")
    var image: String? = null
}
