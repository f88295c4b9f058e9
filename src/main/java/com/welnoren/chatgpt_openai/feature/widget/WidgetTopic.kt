package com.welnoren.chatgpt_openai.feature.widget

import android.appwidget.AppWidgetProvider
import app.ui.util.ChatDataRepository

/** The home-screen widget of topics; Hilt injects its repository. */
class WidgetTopic : AppWidgetProvider() {
    lateinit var dataRepository: ChatDataRepository
}
