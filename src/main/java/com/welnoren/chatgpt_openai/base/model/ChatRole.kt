package com.welnoren.chatgpt_openai.base.model

/** The role of a message in a chat-completion request. */
enum class ChatRole(val value: String) {
    USER("user"),
    ASSISTANT("assistant")
}
