/*
 * Follows the floating bubble from the settings toggle to an answered question. Without overlay
 * permission, the toggle starts the permission settings page for a result. Once the permission is
 * granted, that result starts BubbleService, which must run in the foreground on its own
 * notification channel. A tap on the bubble opens a panel whose send button gets an answer from a
 * local chat server, and destroying the service clears FloatingBubbleService.isRunning.
 */
package com.welnoren.chatgpt_openai.start

import android.widget.EditText
import android.widget.TextView
import com.chatbot.ai.aichat.openaibot.chat.R
import com.welnoren.chatgpt_openai.chat.ChatHost
import com.welnoren.chatgpt_openai.AppHost
import com.welnoren.chatgpt_openai.base.bubble.FloatingBubbleService
import com.welnoren.chatgpt_openai.feature.MainActivity
import com.welnoren.chatgpt_openai.feature.MainFragment
import com.welnoren.chatgpt_openai.feature.setting.FragmentSetting
import com.welnoren.chatgpt_openai.feature.splash.SplashActivity
import com.welnoren.chatgpt_openai.service.BubbleService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSettings

@RunWith(RobolectricTestRunner::class)
class BubbleTest {
    @Test
    fun settingsToggleStartsTheBubbleWithItsNotification() {
        val main = AppHost.launch(SplashActivity::class.java) as MainActivity
        (main.supportFragmentManager.findFragmentByTag(MainFragment::class.java.name) as MainFragment)
            .pushScreenWithAnimate(null, FragmentSetting::class.java.name)
        AppHost.settle()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // Without the overlay permission the toggle opens its settings page.
        main.findViewById<android.view.View>(R.id.setting_bubble).performClick()
        val permission = shadowOf(main).nextStartedActivityForResult.intent
        assertEquals("android.settings.action.MANAGE_OVERLAY_PERMISSION", permission.action)
        // Granted: the page's result starts the bubble service.
        ShadowSettings.setCanDrawOverlays(true)
        shadowOf(main).receiveResult(permission, 0, null)
        AppHost.settle()
        // The service start may be recorded on the activity or on the application, so both are
        // checked.
        val start = shadowOf(main).nextStartedService ?: app.nextStartedService
        assertEquals(BubbleService::class.java.name, start.component!!.className)
        // Robolectric records a started service without creating it, so the service is built from
        // the recorded intent.
        val service = Robolectric.buildService(BubbleService::class.java, start).create().get()
        assertTrue(FloatingBubbleService.isRunning)
        assertEquals(BubbleService.CHANNEL_ID, shadowOf(service).lastForegroundNotification.channelId)
        // A tap on the bubble opens its chat panel; a question there gets the chat server's answer.
        val server = ChatHost.startServer()
        try {
            AppHost.settle()
            service.bubbleView!!.performClick()
            val panel = service.panelView!!
            assertTrue(panel.parent != null)
            panel.findViewById<EditText>(R.id.bubbleChat_edtPrompt).setText("What is a bubble?")
            panel.findViewById<android.view.View>(R.id.bubbleChat_tvSend).performClick()
            val answer = { panel.findViewById<TextView>(R.id.bubbleChat_tvAnswer).text.toString() }
            // The answer must mention "bubble" and differ from the prompt, so the question merely
            // copied into the answer field does not pass.
            ChatHost.waitUntil("the bubble's answer", shown = answer) { answer().contains("bubble", ignoreCase = true) && answer() != "What is a bubble?" }
            // Two detail entries: the question and its answer.
            assertEquals(2, service.mCurrentChatBaseDto.value!!.chatDetail.size)
        } finally {
            server.stop()
        }
        service.onDestroy()
        assertFalse(FloatingBubbleService.isRunning)
    }
}
