package com.welnoren.chatgpt_openai.base.model

import com.chatbot.ai.aichat.openaibot.chat.R

/** Why making art failed: the failure dialog's title and description. */
enum class DetailErrorType(val title: Int, val description: Int) {
    ERROR_400(R.string.art_error_400_title, R.string.art_error_400_description),
    ERROR_401(R.string.art_error_401_title, R.string.art_error_401_description),
    ERROR_NETWORK(R.string.art_error_network_title, R.string.art_error_network_description);

    companion object {
        /** The type for an HTTP status (0 when the server was not reached). */
        fun of(status: Int): DetailErrorType = when (status) {
            400 -> ERROR_400
            401, 403 -> ERROR_401
            else -> ERROR_NETWORK
        }
    }
}
