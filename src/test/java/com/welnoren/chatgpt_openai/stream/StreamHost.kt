package com.welnoren.chatgpt_openai.stream

import android.view.View
import com.chatbot.ai.aichat.openaibot.chat.R
import com.welnoren.chatgpt_openai.chat.ChatHost
import com.welnoren.chatgpt_openai.feature.MainActivity
import com.welnoren.chatgpt_openai.feature.chat.ChatBoxWithStreamChatFragment
import com.welnoren.chatgpt_openai.feature.home_new.HomeOptimalFragment
import com.welnoren.chatgpt_openai.mainscr.MainHost

/** Test helpers of the stream chat screen: the way in from the program's start, and its rows. */
object StreamHost {
    /** From SplashActivity to the main screen, whose home page's New chat opens the stream chat screen. */
    fun openStreamChat(beforeOpen: () -> Unit = {}): Pair<MainActivity, ChatBoxWithStreamChatFragment> {
        val (main, mainFragment) = MainHost.start()
        beforeOpen()
        MainHost.page<HomeOptimalFragment>(mainFragment).requireView().findViewById<View>(R.id.tvNewChat).performClick()
        ChatHost.settle()
        return main to main.supportFragmentManager.fragments.filterIsInstance<ChatBoxWithStreamChatFragment>().last()
    }

    fun send(fragment: ChatBoxWithStreamChatFragment, text: String) {
        fragment.binding.layoutBottom.binding.promptInput.setText(text)
        fragment.binding.layoutBottom.binding.ivSend.performClick()
    }

    fun rowTexts(fragment: ChatBoxWithStreamChatFragment): List<String> {
        val list = fragment.binding.chatFmRcv
        return (0 until list.childCount).map { ChatHost.rowText(list.getChildAt(it)) }
    }
}
