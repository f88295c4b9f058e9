package com.welnoren.chatgpt_openai.feature.home_new.widget

import androidx.lifecycle.ViewModel
import app.ui.util.ChatDataRepository

/** The subscription dialog's model as the view-model switch builds it (id 3). */
class DialogSubscriptionViewModel(val dataRepository: ChatDataRepository) : ViewModel()
