package com.welnoren.chatgpt_openai.base.model

import java.io.Serializable

/** What a screen hands to the chat screen: a text to put into the prompt. */
data class DataBundleChat(
    var text: String? = null
) : Serializable
