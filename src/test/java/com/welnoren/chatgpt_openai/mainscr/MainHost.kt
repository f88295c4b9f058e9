package com.welnoren.chatgpt_openai.mainscr

import android.widget.TextView
import com.welnoren.chatgpt_openai.AppHost
import com.welnoren.chatgpt_openai.chat.ChatHost
import com.welnoren.chatgpt_openai.feature.MainActivity
import com.welnoren.chatgpt_openai.feature.MainFragment
import com.welnoren.chatgpt_openai.feature.splash.SplashActivity

/** Test helpers of the main screen: the way in from the start, the pages and the bottom bar. */
object MainHost {
    fun start(): Pair<MainActivity, MainFragment> {
        val main = AppHost.launch(SplashActivity::class.java) as MainActivity
        return main to mainFragment(main)
    }

    fun mainFragment(main: MainActivity): MainFragment =
        main.supportFragmentManager.findFragmentByTag(MainFragment::class.java.name) as MainFragment

    /** Taps the bottom bar's tab [index] and lets the pager settle. */
    fun tapTab(main: MainFragment, index: Int) {
        main.binding!!.bottomBar.getChildAt(index).performClick()
        ChatHost.settle()
    }

    fun tabTitle(main: MainFragment, index: Int): String =
        (main.binding!!.bottomBar.getChildAt(index) as TextView).text.toString()

    /** The page fragment of type [T] the pager shows. */
    inline fun <reified T> page(main: MainFragment): T =
        main.childFragmentManager.fragments.filterIsInstance<T>().single()
}
