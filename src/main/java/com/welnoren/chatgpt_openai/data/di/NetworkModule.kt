package com.welnoren.chatgpt_openai.data.di

/** The app's Dagger module of the network pieces. */
object NetworkModule {
    fun provideApiKeyFactory(): ApiKeyFactory = ApiKeyFactory()
}
