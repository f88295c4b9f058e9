/*
 * Posts the Ghibli image request through the chat service's API in a suspend call and returns the
 * response's data.
 */
package app.ui.util

import com.welnoren.chatgpt_openai.open.client.OpenAiChatService
import com.welnoren.chatgpt_openai.open.dto.glibli.GhibliRequest

class GhibliImageCoroutine(
    private val service: OpenAiChatService,
    private val request: GhibliRequest,
) {

    suspend fun generate() = service.api.postGhibliGenImageFromOpenAi(request).data
}
