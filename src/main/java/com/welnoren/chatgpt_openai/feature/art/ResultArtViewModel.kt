package com.welnoren.chatgpt_openai.feature.art

import androidx.lifecycle.ViewModel
import app.ui.util.ChatDataRepository
import com.welnoren.chatgpt_openai.data.di.ApiKeyFactory

/** The art result screen's model as the view-model switch builds it (id 11). */
class ResultArtViewModel(val dataRepository: ChatDataRepository, val apiKeyFactory: ApiKeyFactory) : ViewModel()
