/*
 * Opens two of the SDK's own screens directly after a normal launch has run the start-up. The
 * side-lock screen fills its texts asynchronously, so the test waits on the action text before
 * reading the title and description. It then clicks the action and expects an intent to the splash
 * with the "feature" extra set to "chat". The loading screen is given a little over a second on
 * the main looper before the splash intent is expected.
 */
package com.dortalor.sdk.ik_sdk.ui

import android.widget.TextView
import com.chatbot.ai.aichat.openaibot.chat.R
import com.dortalor.android.sdk.activity.IkmASideLock
import com.dortalor.android.sdk.activity.IkmLoadingAdActivity
import com.welnoren.chatgpt_openai.AppHost
import com.welnoren.chatgpt_openai.feature.splash.SplashActivity
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

// From the program's start: the SDK's own screens, opened by intent as Android would.
@RunWith(RobolectricTestRunner::class)
class SdkScreensTest {
    @Test
    fun sideLockShowsItsConfigAndItsActionOpensTheApp() {
        AppHost.launch(SplashActivity::class.java)
        val lock = Robolectric.buildActivity(IkmASideLock::class.java).setup().get()
        val action = lock.findViewById<TextView>(R.id.ikAsTvAction)
        val end = System.currentTimeMillis() + 10_000
        // Polls for up to 10 s until the action text is non-empty. The title and description are
        // read only after that.
        while (action.text.isEmpty() && System.currentTimeMillis() < end) AppHost.settle(1)
        assertEquals("Your AI chat is waiting", lock.findViewById<TextView>(R.id.ikAsTitle).text.toString())
        assertEquals("Ask anything, get answers in seconds", lock.findViewById<TextView>(R.id.ikAsDescription).text.toString())
        assertEquals("Chat now", action.text.toString())
        action.performClick()
        // nextStartedActivity is null if the click started nothing, and opened.component would
        // then throw.
        val opened = shadowOf(lock).nextStartedActivity
        assertEquals(SplashActivity::class.java.name, opened.component?.className)
        assertEquals("chat", opened.getStringExtra("feature"))
    }

    @Test
    fun loadingScreenBringsTheAppBackAfterASecond() {
        AppHost.launch(SplashActivity::class.java)
        val loading = Robolectric.buildActivity(IkmLoadingAdActivity::class.java).setup().get()
        // 1100 ms, slightly over one second, so a one-second delay on the main looper has run.
        ShadowLooper.idleMainLooper(1100, TimeUnit.MILLISECONDS)
        assertEquals(SplashActivity::class.java.name, shadowOf(loading).nextStartedActivity?.component?.className)
    }
}
