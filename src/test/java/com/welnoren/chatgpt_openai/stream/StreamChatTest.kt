/*
 * Sends a prompt with an attached JPEG on the stream chat screen and records each new last-message
 * text the view model publishes. It then checks that the answer grew over several updates and that
 * the last request the server recorded held the image as base64 JPEG data. Finally, tapping the
 * image on the first row must open the full-screen preview on the same file.
 */
package com.welnoren.chatgpt_openai.stream

import android.graphics.Bitmap
import android.view.View
import com.chatbot.ai.aichat.openaibot.chat.R
import com.welnoren.chatgpt_openai.chat.ChatBaseTest
import com.welnoren.chatgpt_openai.chat.ChatHost
import com.welnoren.chatgpt_openai.chat.ChatHost.waitUntil
import com.welnoren.chatgpt_openai.stream.StreamHost.openStreamChat
import com.welnoren.chatgpt_openai.stream.StreamHost.rowTexts
import com.welnoren.chatgpt_openai.stream.StreamHost.send
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The stream chat screen shows the answer in parts as they arrive; an image is previewed. */
@RunWith(RobolectricTestRunner::class)
class StreamChatTest : ChatBaseTest() {

    @Test
    fun answerArrivesInPartsAndImageIsPreviewed() {
        val (_, fragment) = openStreamChat()
        val image = File(RuntimeEnvironment.getApplication().cacheDir, "stream.jpg")
        // A 4x4 bitmap compressed as JPEG at quality 90 gives a real file to attach.
        image.outputStream().use { Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        val parts = mutableListOf<String>()
        // A text is kept only when it is non-empty and differs from the last kept one, so repeated
        // publishes of the same text count once.
        fragment.viewModel.uiChat.observeForever { dto -> dto?.chatDetail?.lastOrNull()?.message?.let { if (it.isNotEmpty() && parts.lastOrNull() != it) parts.add(it) } }

        // Setting imagePath on the bottom layout attaches the image before the send.
        fragment.binding.layoutBottom.imagePath = image.path
        send(fragment, "Tell me a story")
        // The answer ends "guest)." or, once the token the main screen fetches has come, "signed in)." (TokenTest).
        waitUntil("the whole answer", shown = { rowTexts(fragment) }) { rowTexts(fragment).getOrNull(1)?.endsWith(").") == true }
        val answer = rowTexts(fragment)[1]
        // The request count of 1 means the history held only this prompt.
        assertTrue(answer, answer.startsWith("[gpt-4o] Streamed answer to \"Tell me a story\" (1 messages in the request, "))

        // More than three parts, with the second one a shorter prefix of the final answer, show
        // that the answer was displayed before it was complete.
        assertTrue("parts shown: $parts", parts.size > 3 && answer.startsWith(parts[1]) && parts[1].length < answer.length)
        assertEquals(answer, parts.last())
        assertTrue(server.requests.last().contains("data:image/jpeg;base64,"))

        // Child 0 is the question's row, the one that carries the image.
        fragment.binding.chatFmRcv.getChildAt(0).findViewById<View>(R.id.ivImage).performClick()
        ChatHost.settle()
        assertEquals(View.VISIBLE, fragment.binding.diDetailImageView.visibility)
        assertEquals(image.path, fragment.binding.diDetailImageView.imagePath)
    }
}
