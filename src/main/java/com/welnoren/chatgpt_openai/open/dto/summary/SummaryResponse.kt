package com.welnoren.chatgpt_openai.open.dto.summary

import com.google.gson.annotations.SerializedName

/** The summary server's answer. */
data class SummaryResponse(
    @SerializedName("summary")
    val summary: String? = null
)
