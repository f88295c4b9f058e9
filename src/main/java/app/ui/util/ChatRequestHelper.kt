package app.ui.util

import com.welnoren.chatgpt_openai.data.di.ApiKeyFactory

/** The Ghibli view model's request helper as the view-model switch builds it, with the server key's factory. */
class ChatRequestHelper(val apiKeyFactory: ApiKeyFactory)
