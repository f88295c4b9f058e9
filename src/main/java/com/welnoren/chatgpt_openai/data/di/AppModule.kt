package com.welnoren.chatgpt_openai.data.di

import android.content.Context
import androidx.room.Room
import com.welnoren.chatgpt_openai.base.data.AppDatabase
import com.welnoren.chatgpt_openai.base.data.CoreDao
import com.welnoren.chatgpt_openai.open.client.OpenAiChatService

/** The app's Dagger module: the database and its DAO, and the chat server's client. */
class AppModule {
    fun provideAppDatabase(context: Context): AppDatabase =
        Room.databaseBuilder(context, AppDatabase::class.java, "chat_database").build()

    fun provideCoreDao(database: AppDatabase): CoreDao = database.coreDao()

    companion object {
        @JvmStatic
        fun provideChatService(module: AppModule): OpenAiChatService = OpenAiChatService()
    }
}
