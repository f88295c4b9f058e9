/*
 * Waits two seconds, then calls `updateSummary` on the main dispatcher. Cancelling during the wait
 * skips the update.
 */
package app.ui.util

import com.welnoren.chatgpt_openai.feature.summary.SummaryFileFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun SummaryFileFragment.delayedUpdate() {
    delay(2000)
    withContext(Dispatchers.Main){
        updateSummary()
    }
}
