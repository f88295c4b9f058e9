package com.welnoren.chatgpt_openai.stream

import com.welnoren.chatgpt_openai.AppHost
import com.welnoren.chatgpt_openai.chat.ChatHost
import com.welnoren.chatgpt_openai.feature.MainActivity
import com.welnoren.chatgpt_openai.feature.MainFragment
import com.welnoren.chatgpt_openai.feature.chat.ChatBoxWithStreamChatFragment
import com.welnoren.chatgpt_openai.feature.splash.SplashActivity

/** Test helpers of the stream chat screen: the way in from the program's start, and its rows. */
object StreamHost {
    /** From SplashActivity to the main screen, which pushes the stream chat screen. */
    fun openStreamChat(beforeOpen: () -> Unit = {}): Pair<MainActivity, ChatBoxWithStreamChatFragment> {
        val main = AppHost.launch(SplashActivity::class.java) as MainActivity
        beforeOpen()
        val mainFragment = main.supportFragmentManager.findFragmentByTag(MainFragment::class.java.name) as MainFragment
        mainFragment.pushScreenWithAnimate(null, ChatBoxWithStreamChatFragment::class.java.name)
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
