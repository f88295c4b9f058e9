package com.welnoren.chatgpt_openai.base.data

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.welnoren.chatgpt_openai.base.model.ChatDetailDto

/** Room type converters: a chat's messages are stored as one JSON column. */
class ChatConverters {
    @TypeConverter
    fun fromChatDetails(details: ArrayList<ChatDetailDto>): String = Gson().toJson(details)

    @TypeConverter
    fun toChatDetails(json: String): ArrayList<ChatDetailDto> =
        Gson().fromJson(json, object : TypeToken<ArrayList<ChatDetailDto>>() {}.type) ?: arrayListOf()
}
