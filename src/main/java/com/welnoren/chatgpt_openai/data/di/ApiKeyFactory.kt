package com.welnoren.chatgpt_openai.data.di

import app.ui.util.AppPreferences

/** Gives the key the chat server's stream requests carry: the token fetched and stored by TokenFetchTask. */
class ApiKeyFactory {
    fun getApiKey(): String? = AppPreferences.getToken()
}
