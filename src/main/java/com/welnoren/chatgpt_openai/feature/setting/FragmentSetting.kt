package com.welnoren.chatgpt_openai.feature.setting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.chatbot.ai.aichat.openaibot.chat.R

/** The settings screen (its items are the settings part's work; here it opens with its title). */
class FragmentSetting : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_setting, container, false)

    companion object {
        const val SCREEN_INDEX = 3
    }
}
