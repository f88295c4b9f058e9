/*
 * Runs the full start from the splash to MainActivity. It checks that MainFragment's binding
 * points to the same view instances the activity's hierarchy holds for the view pager and the
 * banner, and that the bottom bar is a BottomBarFloating.
 */
package com.welnoren.chatgpt_openai

import com.chatbot.ai.aichat.openaibot.chat.R
import com.welnoren.chatgpt_openai.base.widget.BottomBarFloating
import com.welnoren.chatgpt_openai.feature.MainActivity
import com.welnoren.chatgpt_openai.feature.MainFragment
import com.welnoren.chatgpt_openai.feature.splash.SplashActivity
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Test
    fun splashReachesMainScreenWithBoundViews() {
        val shown = AppHost.launch(SplashActivity::class.java) as MainActivity
        assertTrue(shown.application is MyApp)
        // The fragment is found by its class-name tag. The cast throws if no such fragment exists.
        val fragment = shown.supportFragmentManager.findFragmentByTag(MainFragment::class.java.name) as MainFragment
        val binding = fragment.binding!!
        // assertSame requires the binding to hold the exact view found by id, not just an equal
        // one.
        assertSame(shown.findViewById(R.id.mainFragment_viewPager), binding.viewPager)
        assertTrue(binding.bottomBar is BottomBarFloating)
        assertSame(shown.findViewById(R.id.adsViewBanner), binding.adBanner)
    }
}
