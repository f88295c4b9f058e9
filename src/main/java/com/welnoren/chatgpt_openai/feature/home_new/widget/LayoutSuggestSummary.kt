/*
 * A text view card with an onSummaryClick slot. Each tap builds a SwitchLambda of kind 13 over
 * this view and invokes it with the tapped view.
 */
package com.welnoren.chatgpt_openai.feature.home_new.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import app.ui.util.SwitchLambda

/** The home page's suggest-summary card (SwitchLambda kind 13). */
class LayoutSuggestSummary @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {
    var onSummaryClick: (() -> Unit)? = null

    init {
        setOnClickListener { SwitchLambda(13, this).invoke(it) }
    }
}
