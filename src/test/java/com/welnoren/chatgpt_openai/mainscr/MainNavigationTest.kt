/*
 * Walks the main screen's navigation in one test. It checks the four tab titles and that back from
 * another tab returns home. It checks that the home page's new-chat button pushes the stream chat
 * screen and back pops it. It checks that moveToHome clears a pushed chat detail and selects the
 * first tab. Finally, a second MainActivity launched with KEY_OPEN_CHAT must open a chat detail
 * only after its delay.
 */
package com.welnoren.chatgpt_openai.mainscr

import android.content.Intent
import com.welnoren.chatgpt_openai.chat.ChatBaseTest
import com.welnoren.chatgpt_openai.feature.MainActivity
import java.util.concurrent.TimeUnit
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowLooper
import com.welnoren.chatgpt_openai.chat.ChatHost
import com.welnoren.chatgpt_openai.feature.MainFragment
import com.welnoren.chatgpt_openai.feature.chat.ChatBoxDetailFragment
import com.welnoren.chatgpt_openai.feature.chat.ChatBoxWithStreamChatFragment
import com.welnoren.chatgpt_openai.feature.history.HistoryChatFragment
import com.welnoren.chatgpt_openai.feature.home_new.HomeOptimalFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The bottom bar switches pages; pushed screens pop on back; back and moveToHome return home; the delayed jump to chat. */
@RunWith(RobolectricTestRunner::class)
class MainNavigationTest : ChatBaseTest() {
    @Test
    fun tabsPushBackAndHome() {
        val (activity, main) = MainHost.start()
        val pager = main.binding!!.viewPager
        // The titles are read from the first four bottom-bar children in order, so reordering the
        // tabs changes this list.
        assertEquals(listOf("Home", "Assistant", "History", "Art"), (0..3).map { MainHost.tabTitle(main, it) })

        MainHost.tapTab(main, MainFragment.PAGE_HISTORY)
        assertEquals(MainFragment.PAGE_HISTORY, pager.currentItem)
        MainHost.page<HistoryChatFragment>(main)
        // Back from a tab other than home returns the pager to the home page instead of closing
        // the activity.
        activity.onBackPressedDispatcher.onBackPressed()
        ChatHost.settle()
        assertEquals(MainFragment.PAGE_HOME, pager.currentItem)

        MainHost.page<HomeOptimalFragment>(main).view!!.findViewById<android.view.View>(
            com.chatbot.ai.aichat.openaibot.chat.R.id.tvNewChat).performClick()
        ChatHost.settle()
        assertTrue(activity.supportFragmentManager.findFragmentByTag(ChatBoxWithStreamChatFragment::class.java.name) is ChatBoxWithStreamChatFragment)
        activity.onBackPressedDispatcher.onBackPressed()
        ChatHost.settle()
        assertEquals(null, activity.supportFragmentManager.findFragmentByTag(ChatBoxWithStreamChatFragment::class.java.name))

        MainHost.tapTab(main, MainFragment.PAGE_ASSISTANT)
        activity.handleMoveToChatDetail()
        ChatHost.settle()
        // moveToHome is called while a chat detail is pushed over the assistant tab. Afterwards
        // the back stack must be empty, the pager must be on home and the first tab must be
        // selected.
        main.moveToHome("test")
        ChatHost.settle()
        assertEquals(0, activity.supportFragmentManager.backStackEntryCount)
        assertEquals(MainFragment.PAGE_HOME, pager.currentItem)
        assertTrue(main.binding!!.bottomBar.getChildAt(0).isSelected)

        // Opened with KEY_OPEN_CHAT, the main screen jumps to a new chat after 1.5 s (DelayedChatNavigation).
        val opened = Robolectric.buildActivity(MainActivity::class.java, Intent(activity, MainActivity::class.java)
            .putExtra(MainActivity.KEY_OPEN_CHAT, true)).setup().get()
        // The main looper is advanced 1000 ms, when the chat must not exist yet, then 600 ms more
        // (1600 ms in all, past the 1.5 s delay), when it must.
        ShadowLooper.idleMainLooper(1000, TimeUnit.MILLISECONDS)
        assertEquals(null, opened.supportFragmentManager.findFragmentByTag(ChatBoxDetailFragment::class.java.name))
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS)
        ChatHost.settle()
        assertTrue(opened.supportFragmentManager.findFragmentByTag(ChatBoxDetailFragment::class.java.name) is ChatBoxDetailFragment)
    }
}
