/*
 * Holds the summary screens' state as LiveData and runs the work in viewModelScope. summarize asks
 * OpenAiChatService for a summary on an IO thread, stores it in ChatDataRepository keyed by the
 * MD5 of the content, and sets loading and failed around the work. loadLastSummary and loadHistory
 * read back from the repository. removeSummary deletes through removeSummaryTask, which is given
 * this model, and then reloads the history.
 */
package com.welnoren.chatgpt_openai.feature.summary

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ui.util.ChatDataRepository
import app.ui.util.LoadLastSummaryFile
import app.ui.util.removeSummaryTask
import com.welnoren.chatgpt_openai.base.model.SummaryHistoryDto
import com.welnoren.chatgpt_openai.open.client.OpenAiChatService
import java.security.MessageDigest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** Summaries: make one through the summary server and save it, show the last one, remove chosen ones. */
class SummaryFileViewModel(
    val dataRepository: ChatDataRepository,
    private val chatService: OpenAiChatService
) : ViewModel() {
    val arrRemoveSummary = MutableLiveData<ArrayList<SummaryHistoryDto>>()
    /**
     * Read through isRemoveSuccess; starts false.
     */
    private val removeSuccess = MutableLiveData(false)
    val lastSummary = MutableLiveData<SummaryHistoryDto?>()
    val history = MutableLiveData<List<SummaryHistoryDto>>(emptyList())
    val loading = MutableLiveData(false)
    val failed = MutableLiveData(false)

    fun isRemoveSuccess(): MutableLiveData<Boolean> = removeSuccess

    /** Summarizes [content] named [name], saves it and then calls [onSaved]. */
    fun summarize(name: String, content: String, onSaved: () -> Unit) {
        viewModelScope.launch {
            loading.value = true
            // Reset before each run, so a new attempt clears an earlier error.
            failed.value = false
            try {
                // A null response or a null summary is stored as an empty summary rather than
                // failing.
                val summary = withContext(Dispatchers.IO) { chatService.getSummary(name, content) }?.summary ?: ""
                // The key is the MD5 of the content, 32 lowercase hex characters, so the same text
                // always gives the same key.
                dataRepository.insertSummary(SummaryHistoryDto(md5(content), name, summary, System.currentTimeMillis()))
                onSaved()
            } catch (e: Exception) {
                failed.value = true
            } finally {
                // Cleared whether the run worked or not.
                loading.value = false
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun loadLastSummary() {
        viewModelScope.launch {
            // LoadLastSummaryFile runs as the withContext block on an IO thread. A null result
            // sets lastSummary to null.
            lastSummary.value = withContext(Dispatchers.IO, LoadLastSummaryFile(dataRepository, null) as suspend CoroutineScope.() -> SummaryHistoryDto?)
        }
    }

    fun loadHistory() {
        viewModelScope.launch { history.value = dataRepository.getAllSummary() }
    }

    /** Removes the summaries in arrRemoveSummary, then reloads the history. */
    fun removeSummary() {
        viewModelScope.launch {
            removeSummaryTask(this@SummaryFileViewModel)
            // The history is reloaded only after removeSummaryTask returns.
            history.value = dataRepository.getAllSummary()
        }
    }

    /**
     * The text is encoded as UTF-8, and each digest byte becomes two lowercase hex digits.
     */
    private fun md5(text: String): String =
        MessageDigest.getInstance("MD5").digest(text.toByteArray()).joinToString("") { "%02x".format(it) }
}
