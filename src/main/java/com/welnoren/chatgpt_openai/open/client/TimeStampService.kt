package com.welnoren.chatgpt_openai.open.client

import com.google.gson.Gson
import com.welnoren.chatgpt_openai.open.dto.TimeStampDto
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.util.TimeZone

/** The client of the time-stamp server (the base URL of OpenAiChatService). */
class TimeStampService(
    private val baseUrl: String = System.getProperty("chat.server.url") ?: "http://127.0.0.1:8080/"
) {
    /** The server's time and its date in this device's time zone. */
    fun getTimeStamp(): TimeStampDto? {
        val url = URL(baseUrl.trimEnd('/') + "/v1/timestamp?timezone=" + TimeZone.getDefault().id)
        val connection = url.openConnection() as HttpURLConnection
        try {
            connection.connectTimeout = 30_000
            connection.readTimeout = 30_000
            if (connection.responseCode !in 200..299) throw IOException("HTTP " + connection.responseCode + " from timestamp")
            return Gson().fromJson(connection.inputStream.bufferedReader(Charsets.UTF_8).use { it.readText() }, TimeStampDto::class.java)
        } finally {
            connection.disconnect()
        }
    }
}
