package com.welnoren.chatgpt_openai.base.customview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView

/** A message shown in place over a screen for a moment. */
class ToastView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    fun show(message: String) {
        text = message
        visibility = View.VISIBLE
        removeCallbacks(hide)
        postDelayed(hide, 2000)
    }

    private val hide = Runnable { visibility = View.GONE }
}
