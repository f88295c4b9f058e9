/*
 * Runs the view model's summary load for the given items on the IO dispatcher, suspending the
 * caller until it finishes.
 */
package app.ui.util

import com.welnoren.chatgpt_openai.feature.summary.SummaryFileViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SummaryLoadCoroutine(
    private val viewModel: SummaryFileViewModel,
    private val items: List<*>,
) {

    suspend fun load() {
        val repository = viewModel.dataRepository
        withContext(Dispatchers.IO) {
            repository.loadSummaryAction(items)
        }
    }
}
