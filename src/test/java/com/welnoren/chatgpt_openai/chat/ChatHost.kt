package com.welnoren.chatgpt_openai.chat

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.welnoren.chatgpt_openai.AppHost
import com.welnoren.chatgpt_openai.base.customview.MarkdownTextviewWriting
import com.welnoren.chatgpt_openai.feature.MainActivity
import com.welnoren.chatgpt_openai.feature.chat.ChatBoxDetailFragment
import com.welnoren.chatgpt_openai.feature.splash.SplashActivity
import java.util.concurrent.TimeUnit
import localserver.LocalServer
import org.junit.Assert.assertTrue
import org.robolectric.shadows.ShadowLooper

/** Test helpers of the chat screen: the stand-in server, the way in, and waiting for answers. */
object ChatHost {
    fun startServer(): LocalServer {
        val server = LocalServer.start(0)
        System.setProperty("chat.server.url", server.baseUrl())
        return server
    }

    /** From the program's start (SplashActivity) to the chat screen, as MainActivity opens it. */
    fun openChat(): Pair<MainActivity, ChatBoxDetailFragment> {
        val main = AppHost.launch(SplashActivity::class.java) as MainActivity
        main.handleMoveToChatDetail()
        settle()
        return main to chatFragment(main)
    }

    fun chatFragment(main: MainActivity): ChatBoxDetailFragment =
        main.supportFragmentManager.fragments.filterIsInstance<ChatBoxDetailFragment>().last()

    /** Runs the main looper (advancing its clock, so frames and delayed posts run) for a while. */
    fun settle(rounds: Int = 5) {
        repeat(rounds) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
            Thread.sleep(5)
        }
    }

    /** Runs the main looper until [condition] holds (background work and HTTP run meanwhile). */
    fun waitUntil(what: String, timeoutMs: Long = 10_000, shown: () -> Any? = { null }, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            settle(1)
            if (condition()) {
                settle()
                return
            }
        }
        assertTrue("timed out waiting for: $what; shown: ${shown()}", condition())
    }

    fun send(fragment: ChatBoxDetailFragment, text: String) {
        fragment.binding.layoutBottom.binding.promptInput.setText(text)
        fragment.binding.layoutBottom.binding.ivSend.performClick()
    }

    /** The texts of the chat rows as shown (right: the user's, left: the answers). */
    fun rowTexts(fragment: ChatBoxDetailFragment): List<String> {
        val list = fragment.binding.chatFmRcv
        return (0 until list.childCount).map { rowText(list.getChildAt(it)) }
    }

    fun rowText(row: View): String {
        if (row is android.widget.TextView) return row.text.toString()
        if (row is ViewGroup) return (0 until row.childCount).map { rowText(row.getChildAt(it)) }.filter { it.isNotEmpty() }.joinToString(" ")
        return ""
    }

    fun lastAnswerView(fragment: ChatBoxDetailFragment): MarkdownTextviewWriting {
        val list: RecyclerView = fragment.binding.chatFmRcv
        val row = list.getChildAt(list.childCount - 1)
        return row.findViewById(com.chatbot.ai.aichat.openaibot.chat.R.id.chatItemListLeftText)
    }
}
