package com.welnoren.chatgpt_openai.base.model

/** Who wrote a chat message: the user (SEND) or the assistant (RECEIVE). */
enum class ChatType(val value: Int) {
    SEND(0),
    RECEIVE(1)
}
