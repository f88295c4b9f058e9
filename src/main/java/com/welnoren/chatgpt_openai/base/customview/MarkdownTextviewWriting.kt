package com.welnoren.chatgpt_openai.base.customview

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import io.noties.markwon.Markwon

/** The text view of an AI answer: renders the answer's Markdown. */
class MarkdownTextviewWriting @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    private val markwon: Markwon by lazy { Markwon.create(context) }

    fun setMarkdown(markdown: String) {
        markwon.setMarkdown(this, markdown)
    }
}
