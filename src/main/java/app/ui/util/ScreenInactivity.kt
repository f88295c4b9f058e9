/*
 * Waits 20 seconds, then logs a screen_inactivity event only if the fragment's isUserAction flag
 * is still false.
 */
package app.ui.util

import com.welnoren.chatgpt_openai.feature.chat.ghibli.GenerateArtGhibliFragment
import kotlinx.coroutines.delay

suspend fun checkScreenInactivity(fragment: GenerateArtGhibliFragment) {
    val inactivityDelay = 20_000L
    delay(inactivityDelay)
    if (!fragment.isUserAction) {
        Analytics.logEvent("ft_ai_chatbot", "screen_inactivity")
    }
}
