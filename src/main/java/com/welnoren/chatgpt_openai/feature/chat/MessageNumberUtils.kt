package com.welnoren.chatgpt_openai.feature.chat

import app.ui.util.AppPreferences

/** The number of free chats a user starts with (remote config "number_free_chat", saved in prefs). */
object MessageNumberUtils {
    fun getMessNumber(): Int = AppPreferences.getPreferences()?.getInt("number_free_chat", 5) ?: 5
}
