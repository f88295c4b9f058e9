package com.welnoren.chatgpt_openai.stream

import app.ui.util.AppPreferences
import app.ui.util.SingletonComponentImpl
import com.welnoren.chatgpt_openai.MyApp
import com.welnoren.chatgpt_openai.chat.ChatBaseTest
import com.welnoren.chatgpt_openai.chat.ChatHost.waitUntil
import com.welnoren.chatgpt_openai.data.di.AppModule
import com.welnoren.chatgpt_openai.feature.home.HomeViewModel
import com.welnoren.chatgpt_openai.stream.StreamHost.openStreamChat
import com.welnoren.chatgpt_openai.stream.StreamHost.rowTexts
import com.welnoren.chatgpt_openai.stream.StreamHost.send
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Issue 15 job 4: the token is fetched and stored (TokenFetchTask), and stream requests carry it. */
@RunWith(RobolectricTestRunner::class)
class TokenTest : ChatBaseTest() {

    @Test
    fun fetchedTokenSignsStreamRequests() {
        val (main, fragment) = openStreamChat()
        val component = (main.application as MyApp).generatedComponent() as SingletonComponentImpl
        HomeViewModel(component.createRepository(), AppModule.provideChatService(component.appModule)).fetchToken()
        waitUntil("the token") { AppPreferences.getToken() != null }
        assertTrue(AppPreferences.getToken()!!, AppPreferences.getToken()!!.matches(Regex("tok-[0-9a-f]{16}")))

        send(fragment, "Who am I")
        waitUntil("the answer", shown = { rowTexts(fragment) }) { rowTexts(fragment).getOrNull(1)?.endsWith("signed in).") == true }
    }
}
