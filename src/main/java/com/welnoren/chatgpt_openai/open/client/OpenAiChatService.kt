/*
 * Each public method turns its arguments into a JSON body with one Gson instance, posts it to a
 * path under baseUrl through post, and parses the reply into the matching response class. post
 * opens a new HttpURLConnection per call, throws IOException on any non-2xx status and always
 * disconnects. Calls block the calling thread, which is why SummaryFileViewModel runs getSummary
 * on an IO dispatcher. The inner Api class reaches the same gson and post through its outer
 * instance.
 */
package com.welnoren.chatgpt_openai.open.client

import app.ui.util.AppPreferences
import com.google.gson.Gson
import com.welnoren.chatgpt_openai.base.model.TopicResponse
import com.welnoren.chatgpt_openai.open.dto.completion.TokenDto
import com.welnoren.chatgpt_openai.open.dto.completion.Completion35Result
import com.welnoren.chatgpt_openai.open.dto.completion.CompletionImageInputRequest
import com.welnoren.chatgpt_openai.open.dto.glibli.GhibliRequest
import com.welnoren.chatgpt_openai.open.dto.glibli.GhibliResponse
import com.welnoren.chatgpt_openai.open.dto.suggestion.SuggestionChatQuestionResponse
import com.welnoren.chatgpt_openai.open.dto.summary.SummaryResponse
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.util.Locale

/**
 * The client of the chat server: chat completions, suggested questions, topic answers and
 * tokens, as JSON over HTTP.
 * The server's base URL is the system property "chat.server.url" (default http://127.0.0.1:8080/).
 */
class OpenAiChatService(
    private val baseUrl: String = System.getProperty("chat.server.url") ?: "http://127.0.0.1:8080/"
) {
    /**
     * Shared by every request; Gson keeps no per-call state.
     */
    private val gson = Gson()

    /**
     * Gson returns null for an empty reply body, so the results are nullable.
     */
    fun createMessage(request: CompletionImageInputRequest): Completion35Result? =
        gson.fromJson(post("v1/chat/completions", gson.toJson(request)), Completion35Result::class.java)

    /**
     * Sends the device's language code, such as "en", and the chosen model's value.
     */
    fun getSuggestionChatQuestion(): SuggestionChatQuestionResponse? =
        gson.fromJson(
            post("v1/suggestions", gson.toJson(mapOf("language" to Locale.getDefault().language, "model" to AppPreferences.getModelGpt().value))),
            SuggestionChatQuestionResponse::class.java
        )

    /** The topic server's answer to [text] in the style of [template]. */
    fun getTopic(text: String, template: String): TopicResponse? =
        gson.fromJson(post("v1/topic", gson.toJson(mapOf("text" to text, "template" to template))), TopicResponse::class.java)

    /** A token for the device [deviceId]. */
    fun getToken(deviceId: String): TokenDto? =
        gson.fromJson(post("v1/token", gson.toJson(mapOf("deviceId" to deviceId))), TokenDto::class.java)

    /** The summary of a file's [content] named [name]. */
    fun getSummary(name: String, content: String): SummaryResponse? =
        gson.fromJson(post("v1/summary", gson.toJson(mapOf("name" to name, "content" to content))), SummaryResponse::class.java)

    /** The image endpoints. */
    val api = Api()
    inner class Api {
        // Goes through the outer class's post, so it has the same timeouts and error handling.
        fun postGhibliGenImageFromOpenAi(request: GhibliRequest): GhibliResponse =
            gson.fromJson(post("v1/ghibli/generate", gson.toJson(request)), GhibliResponse::class.java)
    }

    private fun post(path: String, body: String): String {
        val connection = URL(baseUrl.trimEnd('/') + "/" + path).openConnection() as HttpURLConnection
        try {
            connection.requestMethod = "POST"
            connection.doOutput = true
            // 30 s to connect and 60 s to read the reply.
            connection.connectTimeout = 30_000
            connection.readTimeout = 60_000
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8")
            // The body is written and its stream closed before the status is read.
            connection.outputStream.use { it.write(body.toByteArray(Charsets.UTF_8)) }
            // Any status outside 200..299, such as 404, becomes an IOException naming the path,
            // and the error body is not read.
            if (connection.responseCode !in 200..299) {
                throw IOException("HTTP " + connection.responseCode + " from " + path)
            }
            // The reply is decoded as UTF-8 and read whole into a string.
            return connection.inputStream.bufferedReader(Charsets.UTF_8).use { it.readText() }
        } finally {
            // Runs both on success and on every exception, releasing the connection.
            connection.disconnect()
        }
    }
}
