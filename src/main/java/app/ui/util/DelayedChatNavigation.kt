/*
 * Suspends for 1500 ms, then asks the activity to open chat detail.
 */
package app.ui.util

import com.welnoren.chatgpt_openai.feature.MainActivity
import kotlinx.coroutines.delay

suspend fun DelayedChatNavigation(activity: MainActivity) {
    delay(1500L)
    activity.handleMoveToChatDetail()
}
