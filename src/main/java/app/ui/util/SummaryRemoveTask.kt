/*
 * Maps the queued summaries to their md5 values and passes them to SummaryLoadCoroutine on the
 * default dispatcher. isRemoveSuccess is posted true even when nothing is queued.
 */
package app.ui.util

import com.welnoren.chatgpt_openai.base.model.SummaryHistoryDto
import com.welnoren.chatgpt_openai.feature.summary.SummaryFileViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Removes the summaries queued for removal and reports success.
 */
internal suspend fun removeSummaryTask(model: SummaryFileViewModel) {
    val arrRemove = model.arrRemoveSummary.value as ArrayList<SummaryHistoryDto>?
    if (arrRemove != null) {
        val ids = arrRemove.map { it.md5 }
        withContext(Dispatchers.Default) { SummaryLoadCoroutine(model, ids).load() }
    }
    model.isRemoveSuccess().postValue(true)
}
