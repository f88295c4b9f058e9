package com.welnoren.chatgpt_openai.feature.home_new.widget

/** A recent chat on the home page: its id, the last message sent and the last answer. */
data class SuggestChatModel(
    val chatId: Long,
    val send: String,
    val receive: String
)
