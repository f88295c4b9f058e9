package com.welnoren.chatgpt_openai.mainscr

import com.welnoren.chatgpt_openai.chat.ChatBaseTest
import com.welnoren.chatgpt_openai.chat.ChatHost
import com.welnoren.chatgpt_openai.feature.MainFragment
import com.welnoren.chatgpt_openai.feature.chat.ChatBoxDetailFragment
import com.welnoren.chatgpt_openai.feature.history.HistoryChatFragment
import com.welnoren.chatgpt_openai.feature.home_new.HomeOptimalFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Issue 6 job 1: the bottom bar switches pages; pushed screens pop on back; back and moveToHome return home. */
@RunWith(RobolectricTestRunner::class)
class MainNavigationTest : ChatBaseTest() {
    @Test
    fun tabsPushBackAndHome() {
        val (activity, main) = MainHost.start()
        val pager = main.binding!!.viewPager
        assertEquals(listOf("Home", "Assistant", "History"), (0..2).map { MainHost.tabTitle(main, it) })

        MainHost.tapTab(main, MainFragment.PAGE_HISTORY)
        assertEquals(MainFragment.PAGE_HISTORY, pager.currentItem)
        MainHost.page<HistoryChatFragment>(main)
        activity.onBackPressedDispatcher.onBackPressed()
        ChatHost.settle()
        assertEquals(MainFragment.PAGE_HOME, pager.currentItem)

        MainHost.page<HomeOptimalFragment>(main).view!!.findViewById<android.view.View>(
            com.chatbot.ai.aichat.openaibot.chat.R.id.tvNewChat).performClick()
        ChatHost.settle()
        assertTrue(activity.supportFragmentManager.findFragmentByTag(ChatBoxDetailFragment::class.java.name) is ChatBoxDetailFragment)
        activity.onBackPressedDispatcher.onBackPressed()
        ChatHost.settle()
        assertEquals(null, activity.supportFragmentManager.findFragmentByTag(ChatBoxDetailFragment::class.java.name))

        MainHost.tapTab(main, MainFragment.PAGE_ASSISTANT)
        activity.handleMoveToChatDetail()
        ChatHost.settle()
        main.moveToHome("test")
        ChatHost.settle()
        assertEquals(0, activity.supportFragmentManager.backStackEntryCount)
        assertEquals(MainFragment.PAGE_HOME, pager.currentItem)
        assertTrue(main.binding!!.bottomBar.getChildAt(0).isSelected)
    }
}
