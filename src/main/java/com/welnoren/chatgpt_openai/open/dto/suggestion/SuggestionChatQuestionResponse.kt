package com.welnoren.chatgpt_openai.open.dto.suggestion

import com.google.gson.annotations.SerializedName

/** The suggested questions shown under an empty chat. */
data class SuggestionChatQuestionResponse(
    @SerializedName("questions")
    val questions: List<String>? = null
)
