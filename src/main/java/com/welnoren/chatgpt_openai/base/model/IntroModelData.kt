package com.welnoren.chatgpt_openai.base.model

import com.google.gson.annotations.SerializedName

/** Remote config config_intro_dialog_settings: whether to introduce a new model, and which. */
data class IntroModelData(
    @SerializedName("enable")
    val enable: Boolean = false,
    @SerializedName("model")
    val model: String? = null
)
