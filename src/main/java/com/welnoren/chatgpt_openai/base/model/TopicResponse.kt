/*
 * Holds a topic reply that Gson fills from the JSON keys named in each SerializedName annotation.
 */
package com.welnoren.chatgpt_openai.base.model

import com.google.gson.annotations.SerializedName

/**
 * topicText and suggestList are vars, so they can be changed after decoding.
 */
data class TopicResponse(
    @SerializedName("requestId")
    val requestId: String,
    @SerializedName("topicText")
    var topicText: String?,
    @SerializedName("topicContent")
    val topicContent: String?,
    @SerializedName("code")
    val code: Int,
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("suggestList")
    var suggestList: List<String>? = null
)
