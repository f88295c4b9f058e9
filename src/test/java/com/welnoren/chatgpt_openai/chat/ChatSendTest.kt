/*
 * Drives the chat screen against a local server that is started before each test and stopped after
 * it. The first test sends an empty prompt and expects no request carrying "messages". It then
 * sends a real prompt and expects a user row and a reply row, with the free-chat count going from
 * 5 to 4 in both the view model and the stored preferences. The second test hands back a picked
 * image and expects the reply to report its byte count.
 */
package com.welnoren.chatgpt_openai.chat

import android.app.Activity
import android.content.Intent
import android.net.Uri
import app.ui.util.AppPreferences
import com.welnoren.chatgpt_openai.chat.ChatHost.openChat
import com.welnoren.chatgpt_openai.chat.ChatHost.rowTexts
import com.welnoren.chatgpt_openai.chat.ChatHost.send
import com.welnoren.chatgpt_openai.chat.ChatHost.waitUntil
import java.io.File
import localserver.LocalServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Send a message (text, or text with an image) and get the reply; the free-chat count goes down. */
@RunWith(RobolectricTestRunner::class)
class ChatSendTest {
    /**
     * A new server is created for every test in setUp, and its recorded requests are what the
     * empty-prompt check reads.
     */
    private lateinit var server: LocalServer

    @Before
    fun setUp() {
        server = ChatHost.startServer()
    }

    @After
    fun tearDown() {
        server.stop()
    }

    @Test
    fun sendTextGetsReplyAndCountGoesDown() {
        val (_, fragment) = openChat()
        waitUntil("free chat count shown") { fragment.viewModel.uiNumberChat.value == 5 }

        // The empty prompt goes first, so a request containing "messages" at this point could only
        // come from it; settle lets any such send run before the check.
        send(fragment, "")
        ChatHost.settle()
        assertTrue("an empty prompt is not sent", server.requests.none { it.contains("messages") })

        send(fragment, "Hello there friend")
        waitUntil("the reply") { rowTexts(fragment).any { it.contains("You wrote \"Hello there friend\"") } }
        val rows = rowTexts(fragment)
        assertEquals(2, rows.size)
        assertEquals("Hello there friend", rows[0])
        // The expected text counts three words in the prompt and one message in the request,
        // because the chat held no earlier messages.
        assertTrue(rows[1], rows[1].startsWith("[gpt-4o] You wrote \"Hello there friend\" (3 words, 1 messages in the request)."))
        assertEquals(4, fragment.viewModel.uiNumberChat.value)
        assertEquals(4, AppPreferences.getPreferences()!!.getInt(AppPreferences.SAVE_NUMBER_REMAIN, -1))
    }

    @Test
    fun sendTextWithImage() {
        val (main, fragment) = openChat()
        // The reply's "The image has 300 bytes." must match this file's length.
        val image = File(main.cacheDir, "picked.jpg").apply { writeBytes(ByteArray(300) { it.toByte() }) }

        fragment.binding.layoutBottom.binding.ivAddImage.performClick()
        val pick = shadowOf(main).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
        // The picker's result returns a file Uri of the written image with RESULT_OK, as a content
        // chooser would.
        shadowOf(main).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(image)))
        ChatHost.settle()

        send(fragment, "What is this")
        waitUntil("the reply", shown = { rowTexts(fragment) + server.requests.map { it.take(300) } }) {
            rowTexts(fragment).any { it.contains("The image has 300 bytes.") }
        }
        assertTrue(rowTexts(fragment)[1].startsWith("[gpt-4o] You wrote \"What is this\""))
    }
}
