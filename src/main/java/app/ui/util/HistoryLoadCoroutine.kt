/*
 * Runs the view model's history load for the given id on the Default dispatcher, suspending the
 * caller until it finishes.
 */
package app.ui.util

import com.welnoren.chatgpt_openai.feature.history.HistoryChatViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadHistoryInBackground(model: HistoryChatViewModel, cid: Long) {
    withContext(Dispatchers.Default) {
        model.loadHistory(cid)
    }
}
