/*
 * Seeds two summary rows through the repository of a pushed SummaryFileFragment's view model,
 * marks one for removal and calls removeSummary. It polls first for the success flag and then for
 * the reloaded history. It finally reads the stored rows back to check that only the kept one
 * remains.
 */
package com.welnoren.chatgpt_openai.summary

import com.welnoren.chatgpt_openai.base.model.SummaryHistoryDto
import com.welnoren.chatgpt_openai.chat.ChatHost.waitUntil
import com.welnoren.chatgpt_openai.feature.summary.SummaryFileFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The summaries chosen for removal leave the history; the others stay. */
@RunWith(RobolectricTestRunner::class)
class SummaryRemoveTest {
    @Test
    fun chosenSummariesAreRemoved() {
        val main = SummaryHost.openMain()
        // A null bundle is enough, since the test uses only the view model.
        val viewModel = SummaryHost.push(main, SummaryFileFragment::class.java, null).viewModel
        val keep = SummaryHistoryDto("md5-keep", "a.txt", "first", 1L)
        val drop = SummaryHistoryDto("md5-drop", "b.txt", "second", 2L)
        runBlocking { viewModel.dataRepository.insertSummary(keep); viewModel.dataRepository.insertSummary(drop) }

        viewModel.arrRemoveSummary.value = arrayListOf(drop)
        viewModel.removeSummary()
        waitUntil("the removal", shown = { viewModel.history.value }) { viewModel.isRemoveSuccess().value == true }
        waitUntil("the history reloaded") { viewModel.history.value == listOf(keep) }
        assertEquals(listOf(keep), runBlocking { viewModel.dataRepository.getAllSummary() })
    }
}
