package com.welnoren.chatgpt_openai.feature.home_new.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import app.ui.util.SwitchLambda

/** The home page's suggest-art card; a tap hands its prompt on (SwitchLambda kind 12). */
class LayoutSuggestArt @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {
    var onPromptClick: ((String) -> Unit)? = null

    init {
        setOnClickListener { SwitchLambda(12, this).invoke(it) }
    }
}
