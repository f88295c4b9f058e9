package com.welnoren.chatgpt_openai.base.model

import androidx.annotation.StringRes
import com.chatbot.ai.aichat.openaibot.chat.R

/** Why a chat answer failed; description is the text of the error row. */
enum class ErrorType(@StringRes val description: Int) {
    UNKNOWN(R.string.error_chat_unknown)
}
