package com.welnoren.chatgpt_openai.summary

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.welnoren.chatgpt_openai.AppHost
import com.welnoren.chatgpt_openai.chat.ChatHost
import com.welnoren.chatgpt_openai.feature.MainActivity
import com.welnoren.chatgpt_openai.feature.MainFragment
import com.welnoren.chatgpt_openai.feature.splash.SplashActivity

/** Test helpers of the summary, gallery and OCR screens: from the program's start, push a screen as the app does. */
object SummaryHost {
    fun openMain(): MainActivity = AppHost.launch(SplashActivity::class.java) as MainActivity

    fun <T : Fragment> push(main: MainActivity, screen: Class<T>, bundle: Bundle?): T {
        val mainFragment = main.supportFragmentManager.findFragmentByTag(MainFragment::class.java.name) as MainFragment
        mainFragment.pushScreenWithAnimate(bundle, screen.name)
        ChatHost.settle()
        return shown(main, screen)
    }

    fun <T : Fragment> shown(main: MainActivity, screen: Class<T>): T =
        main.supportFragmentManager.fragments.filterIsInstance(screen).last()
}
