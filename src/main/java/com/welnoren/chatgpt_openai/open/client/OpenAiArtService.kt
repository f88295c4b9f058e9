package com.welnoren.chatgpt_openai.open.client

import com.google.gson.Gson
import com.welnoren.chatgpt_openai.open.dto.art.ArtResponse
import com.welnoren.chatgpt_openai.open.dto.art.ImageStyleResponse
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

/**
 * The client of the image-style and art servers, as JSON over HTTP. The system property
 * "art.server.url" (else "chat.server.url") replaces [baseUrl], so a run can point it at this machine.
 */
class OpenAiArtService(private val timeoutSec: Long, baseUrl: String) {
    private val baseUrl: String = System.getProperty("art.server.url") ?: System.getProperty("chat.server.url") ?: baseUrl
    private val gson = Gson()

    /** The styles of the category [type]. */
    fun getListImageStyle(type: String): ImageStyleResponse =
        gson.fromJson(request("GET", "v1/art/styles?type=" + URLEncoder.encode(type, "UTF-8"), null), ImageStyleResponse::class.java)

    /** Art for [prompt] in [style], made with [model]. */
    fun generateArt(prompt: String, style: String, model: String): ArtResponse =
        gson.fromJson(request("POST", "v1/art/generate", gson.toJson(mapOf("prompt" to prompt, "style" to style, "model" to model))), ArtResponse::class.java)

    private fun request(method: String, path: String, body: String?): String {
        val connection = URL(baseUrl.trimEnd('/') + "/" + path).openConnection() as HttpURLConnection
        try {
            connection.requestMethod = method
            connection.connectTimeout = (timeoutSec * 1000).toInt()
            connection.readTimeout = (timeoutSec * 1000).toInt()
            if (body != null) {
                connection.doOutput = true
                connection.setRequestProperty("Content-Type", "application/json; charset=utf-8")
                connection.outputStream.use { it.write(body.toByteArray(Charsets.UTF_8)) }
            }
            if (connection.responseCode !in 200..299) throw ArtServerException(connection.responseCode)
            return connection.inputStream.bufferedReader(Charsets.UTF_8).use { it.readText() }
        } finally {
            connection.disconnect()
        }
    }

    /** The art server answered with HTTP [status]. */
    class ArtServerException(val status: Int) : java.io.IOException("HTTP $status")
}
