package com.welnoren.chatgpt_openai.base.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** The main screen's floating bottom bar. */
class BottomBarFloating @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs)
