package app.ui.util

import com.google.gson.JsonParser
import com.welnoren.chatgpt_openai.data.di.ApiKeyFactory
import java.net.HttpURLConnection

/** One event of a streamed answer: a part of the text, or the end. */
sealed class StreamEvent {
    data class Delta(val text: String) : StreamEvent()
    data class Done(val finishReason: String?) : StreamEvent()
}

/**
 * Signs a stream request with the api key and turns the server-sent lines of the answer
 * ("data: {choices[0].delta.content, finish_reason}", "data: [DONE]") into StreamEvents.
 */
class StreamEventMapper(private val apiKeyFactory: ApiKeyFactory) {

    fun sign(connection: HttpURLConnection) {
        apiKeyFactory.getApiKey()?.let { connection.setRequestProperty("Authorization", "Bearer $it") }
    }

    /** The event of one line; blank lines and comments give none. */
    fun map(line: String): StreamEvent? {
        if (!line.startsWith("data:")) return null
        val data = line.removePrefix("data:").trim()
        if (data == "[DONE]") return null
        val choice = JsonParser.parseString(data).asJsonObject.getAsJsonArray("choices")[0].asJsonObject
        val finish = choice.get("finish_reason")
        if (finish != null && !finish.isJsonNull) return StreamEvent.Done(finish.asString)
        return StreamEvent.Delta(choice.getAsJsonObject("delta")?.get("content")?.asString.orEmpty())
    }
}
