/*
 * Home-screen widget that lists topic questions from ChatDataRepository, one per line, and opens
 * SplashActivity on a tap. The repository is injected through injectWidgetTopic on the app's
 * component at each broadcast, before the base class dispatches it, so onUpdate normally finds it
 * set. onUpdate reads the topics in a coroutine and holds the broadcast open with goAsync until
 * the views are pushed.
 */
package com.welnoren.chatgpt_openai.feature.widget

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import android.widget.RemoteViews
import app.ui.util.ChatDataRepository
import app.ui.util.SingletonComponentImpl
import com.chatbot.ai.aichat.openaibot.chat.R
import com.welnoren.chatgpt_openai.MyApp
import com.welnoren.chatgpt_openai.feature.splash.SplashActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/** The home-screen widget of topics; Hilt injects its repository. A tap opens the app. */
class WidgetTopic : AppWidgetProvider() {
    lateinit var dataRepository: ChatDataRepository

    override fun onReceive(context: Context, intent: Intent) {
        ((context.applicationContext as MyApp).generatedComponent() as SingletonComponentImpl).injectWidgetTopic(this)
        super.onReceive(context, intent)
    }

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        // Injects again if onUpdate is reached without the field being set.
        if (!::dataRepository.isInitialized) {
            ((context.applicationContext as MyApp).generatedComponent() as SingletonComponentImpl).injectWidgetTopic(this)
        }
        // Request code 0 and an intent without extras give every widget the same PendingIntent.
        val open = PendingIntent.getActivity(context, 0, Intent(context, SplashActivity::class.java), PendingIntent.FLAG_IMMUTABLE)
        // goAsync keeps the broadcast alive after onUpdate returns, until finish is called once
        // the update is sent.
        val pending = goAsync()
        // A fresh scope per update, on the main thread and tied to no lifecycle.
        CoroutineScope(SupervisorJob() + Dispatchers.Main).launch {
            // A failing or null repository answer shows an empty list instead of breaking the
            // update.
            val topics = runCatching { dataRepository.getTitleChatQuestion()?.questions }.getOrNull().orEmpty()
            val views = RemoteViews(context.packageName, R.layout.widget_topic).apply {
                setTextViewText(R.id.widgetTopic_tvTopics, topics.joinToString("\n"))
                setOnClickPendingIntent(R.id.widgetTopic_root, open)
            }
            // Every given widget id gets the same views.
            appWidgetManager.updateAppWidget(appWidgetIds, views)
            pending?.finish()
        }
    }
}
