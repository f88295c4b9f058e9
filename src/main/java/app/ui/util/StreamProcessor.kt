/*
 * Inside a cold flow, each collection opens its own POST to the stream endpoint. The body is the
 * Gson JSON of the request. Every response line goes to StreamEventMapper, and its non-null events
 * are emitted until the stream ends. The blocking I/O runs on Dispatchers.IO.
 */
package app.ui.util

import com.google.gson.Gson
import com.welnoren.chatgpt_openai.open.dto.completion.CompletionImageInputRequest
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * Sends a chat request to the chat server's stream endpoint (base URL: system property
 * "chat.server.url") and emits the answer's events as they arrive.
 */
class StreamProcessor(private val mapper: StreamEventMapper) {

    fun stream(request: CompletionImageInputRequest): Flow<StreamEvent> = flow {
        val baseUrl = System.getProperty("chat.server.url") ?: "http://127.0.0.1:8080/"
        // Trailing slashes on the base are dropped so the base and the path join with exactly one
        // slash.
        val connection = URL(baseUrl.trimEnd('/') + "/v1/chat/stream").openConnection() as HttpURLConnection
        try {
            connection.requestMethod = "POST"
            connection.doOutput = true
            connection.readTimeout = 60_000
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8")
            connection.setRequestProperty("Accept", "text/event-stream")
            mapper.sign(connection)
            connection.outputStream.use { it.write(Gson().toJson(request).toByteArray(Charsets.UTF_8)) }
            // A non-2xx status throws IOException to the collector with the code. The finally
            // block still disconnects.
            if (connection.responseCode !in 200..299) throw IOException("HTTP " + connection.responseCode)
            connection.inputStream.bufferedReader(Charsets.UTF_8).use { reader ->
                while (true) {
                    val line = reader.readLine() ?: break
                    // Lines that are not data lines, and "[DONE]", map to null and are skipped.
                    // The loop ends only when readLine returns null at the end of the stream.
                    mapper.map(line)?.let { emit(it) }
                }
            }
        } finally {
            connection.disconnect()
        }
    }.flowOn(Dispatchers.IO)
}
