package com.welnoren.chatgpt_openai.feature.chat.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** The chat screen's voice controls (speech is not wired here). */
class ControlVoiceView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs)
