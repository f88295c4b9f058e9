package com.welnoren.chatgpt_openai.base.model

import com.google.gson.annotations.SerializedName

/** An art style of the image-style server: its file name, its preview (base64 PNG) and whether it is chosen. */
data class ImageStyleData(
    @SerializedName("name")
    var name: String = "",
    @SerializedName("image")
    var image: String? = null,
    @SerializedName("isSelect")
    var isSelect: Boolean = false
) {
    /** The style's name as shown: the file name without its extension. */
    fun convertNameStyle(): String = name.substringBeforeLast(".")
}
