/*
 * Starts the chat test server, adds a topic widget through Robolectric's app-widget shadow, and
 * waits until the widget's topic text is filled, expecting more than one line. The server is
 * stopped in finally even when the wait or the assertion fails.
 */
package com.welnoren.chatgpt_openai.start

import android.appwidget.AppWidgetManager
import android.widget.TextView
import com.chatbot.ai.aichat.openaibot.chat.R
import com.welnoren.chatgpt_openai.chat.ChatHost
import com.welnoren.chatgpt_openai.feature.widget.WidgetTopic
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WidgetTopicTest {
    @Test
    fun widgetShowsTheServersTopics() {
        val server = ChatHost.startServer()
        try {
            val widgets = shadowOf(AppWidgetManager.getInstance(RuntimeEnvironment.getApplication()))
            val id = widgets.createWidget(WidgetTopic::class.java, R.layout.widget_topic)
            // A lambda, so that every poll and the final check read the widget's text anew.
            val topics = { widgets.getViewFor(id).findViewById<TextView>(R.id.widgetTopic_tvTopics).text.toString() }
            ChatHost.waitUntil("topics in the widget", shown = topics) { topics().isNotBlank() }
            assertTrue(topics().lines().size > 1)
        } finally {
            server.stop()
        }
    }
}
