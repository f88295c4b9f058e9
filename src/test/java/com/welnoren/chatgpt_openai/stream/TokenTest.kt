/*
 * Waits while the stream chat opens until a token is stored and checks its shape: tok- followed by
 * 16 hex digits. It then sends a message and waits for an answer ending in the signed-in marker.
 * That wait is the only check that the request carried the token.
 */
package com.welnoren.chatgpt_openai.stream

import app.ui.util.AppPreferences
import com.welnoren.chatgpt_openai.chat.ChatBaseTest
import com.welnoren.chatgpt_openai.chat.ChatHost.waitUntil
import com.welnoren.chatgpt_openai.stream.StreamHost.openStreamChat
import com.welnoren.chatgpt_openai.stream.StreamHost.rowTexts
import com.welnoren.chatgpt_openai.stream.StreamHost.send
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The main screen fetches and stores the token (TokenFetchTask), and stream requests carry it. */
@RunWith(RobolectricTestRunner::class)
class TokenTest : ChatBaseTest() {

    @Test
    fun fetchedTokenSignsStreamRequests() {
        // The wait runs on the main screen before the chat opens, so the token exists before the
        // first request.
        val (_, fragment) = openStreamChat { waitUntil("the token") { AppPreferences.getToken() != null } }
        assertTrue(AppPreferences.getToken()!!, AppPreferences.getToken()!!.matches(Regex("tok-[0-9a-f]{16}")))

        send(fragment, "Who am I")
        waitUntil("the answer", shown = { rowTexts(fragment) }) { rowTexts(fragment).getOrNull(1)?.endsWith("signed in).") == true }
    }
}
