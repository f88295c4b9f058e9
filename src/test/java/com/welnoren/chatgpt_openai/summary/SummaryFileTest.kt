/*
 * Runs the file summary flow from the main screen. A text file is written to the cache, and
 * SummaryFileFragment is pushed with the home_suggest_summary screen id bundle. The file is then
 * picked through a chooser dialog and a faked activity result. The test polls for the summary
 * subtitle and checks it and the title. It then taps the footer to open SummaryChatFragment, whose
 * subtitle must match.
 */
package com.welnoren.chatgpt_openai.summary

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AlertDialog
import app.ui.util.ScreenIds
import com.welnoren.chatgpt_openai.chat.ChatBaseTest
import com.welnoren.chatgpt_openai.chat.ChatHost
import com.welnoren.chatgpt_openai.chat.ChatHost.waitUntil
import com.welnoren.chatgpt_openai.feature.chat.SummaryChatFragment
import com.welnoren.chatgpt_openai.feature.summary.SummaryFileFragment
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** A file is summarized by the summary server, saved, shown; then the chat about it opens (TopicChatTest asks in it). */
@RunWith(RobolectricTestRunner::class)
class SummaryFileTest : ChatBaseTest() {
    @Test
    fun summarizeFileThenChatAboutIt() {
        val main = SummaryHost.openMain()
        val file = File(main.cacheDir, "notes.txt").apply { writeText("Robots sort mail. They work at night.") }
        val summaryScreen = SummaryHost.push(main, SummaryFileFragment::class.java, ScreenIds.of("home_suggest_summary").bundle)
        val b = summaryScreen.binding
        b.labelTextView.performClick()
        val choose = ShadowDialog.getLatestDialog() as AlertDialog
        // Picking the chooser's first item starts an activity for result; the test reads that
        // started intent back and answers it with RESULT_OK and the file's Uri.
        choose.listView.performItemClick(null, 0, 0)
        val pick = shadowOf(main).nextStartedActivityForResult
        shadowOf(main).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        assertEquals("Remaining 5 messages", b.countTextView.text.toString())
        waitUntil("the summary", shown = { b.subtitleTextView.text }) { b.subtitleTextView.text.isNotEmpty() }
        // The expected text counts the note's seven words and two sentences and quotes its first
        // sentence.
        assertEquals("Summary of notes.txt: 7 words in 2 sentences. It begins: Robots sort mail.", b.subtitleTextView.text.toString())
        assertEquals("notes.txt", b.titleTextView.text.toString())

        b.footerTextView.performClick()
        ChatHost.settle()
        val chat = SummaryHost.shown(main, SummaryChatFragment::class.java)
        assertEquals(b.subtitleTextView.text.toString(), chat.binding.subtitleTextView.text.toString())
    }
}
