/*
 * Covers the two ways the chat's model changes: picking it from the model list dialog, and
 * accepting the new-model intro dialog. Both read the choice back from the model label in the chat
 * header. The first also checks that the reply to a sent message names the model.
 */
package com.welnoren.chatgpt_openai.chat

import androidx.appcompat.app.AlertDialog
import app.ui.util.AiModelIntroDialog
import com.chatbot.ai.aichat.openaibot.chat.R
import com.welnoren.chatgpt_openai.chat.ChatHost.openChat
import com.welnoren.chatgpt_openai.chat.ChatHost.rowTexts
import com.welnoren.chatgpt_openai.chat.ChatHost.send
import com.welnoren.chatgpt_openai.chat.ChatHost.waitUntil
import com.welnoren.chatgpt_openai.feature.chat.widget.ModelGpt
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** Choose the model (it is kept and sent); the new-model intro dialog tries a model. */
@RunWith(RobolectricTestRunner::class)
class ChatModelTest : ChatBaseTest() {

    @Test
    fun chooseModelAndSendWithIt() {
        val (_, fragment) = openChat()
        // The label is expected to read gpt-4o once the chat has loaded.
        waitUntil("model shown") { fragment.binding.lModel!!.tvModel.text == "gpt-4o" }

        fragment.binding.lModel!!.root.performClick()
        ChatHost.settle()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // The row is found by its label, so the test does not depend on where grok-3 sits in the
        // list.
        val index = (0 until dialog.listView.adapter.count).first { dialog.listView.adapter.getItem(it) == "grok-3" }
        dialog.listView.performItemClick(null, index, index.toLong())
        ChatHost.settle()
        assertEquals("grok-3", fragment.binding.lModel!!.tvModel.text.toString())

        send(fragment, "who are you")
        waitUntil("the reply", shown = { rowTexts(fragment) }) { rowTexts(fragment).size == 2 && rowTexts(fragment)[1].contains("You wrote") }
        // The reply starts with the model in brackets, so this shows grok-3 went out with the
        // request.
        assertTrue(rowTexts(fragment)[1], rowTexts(fragment)[1].startsWith("[grok-3] You wrote \"who are you\""))
    }

    @Test
    fun introDialogTriesTheNewModel() {
        val (_, fragment) = openChat()
        val dialog = AiModelIntroDialog()
        dialog.model = ModelGpt.LLAMA_4
        // The test supplies the dismiss callback itself, so the switch to LLAMA_4 happens when the
        // dialog closes.
        dialog.onDismissCallback = { fragment.viewModel.setModelGpt(ModelGpt.LLAMA_4) }
        dialog.show(fragment.childFragmentManager, "IntroNewChatModelDialog")
        ChatHost.settle()

        assertEquals(fragment.getString(R.string.llama_4_is_live), dialog.binding.tvTitle.text.toString())
        // Try it now is expected to dismiss the dialog, which runs the callback and relabels the
        // header.
        dialog.binding.btTryItNow.performClick()
        ChatHost.settle()
        assertFalse(dialog.isAdded)
        assertEquals("llama-4", fragment.binding.lModel!!.tvModel.text.toString())
    }
}
