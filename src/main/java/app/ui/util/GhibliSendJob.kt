/*
 * Waits 200 ms, then hands the prompt to the fragment's actionSend.
 */
package app.ui.util

import com.welnoren.chatgpt_openai.feature.chat.ghibli.GenerateArtGhibliFragment
import kotlinx.coroutines.delay

internal suspend fun runGhibliSendJob(
    fragment: GenerateArtGhibliFragment,
    prompt: String,
) {
    delay(200)
    fragment.actionSend(prompt)
}
