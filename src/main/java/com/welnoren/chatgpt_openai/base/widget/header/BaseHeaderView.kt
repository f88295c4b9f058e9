/*
 * Lays out a fixed-size back image and a title side by side. setTitle changes only the text;
 * callers attach any back action to backView.
 */
package com.welnoren.chatgpt_openai.base.widget.header

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

/** A screen's header: a back button and a title. */
class BaseHeaderView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    val backView = ImageView(context).apply { setImageResource(android.R.drawable.ic_menu_revert) }
    val titleView = TextView(context)

    init {
        orientation = HORIZONTAL
        // Both sizes are in pixels, not dp.
        addView(backView, LayoutParams(96, 96))
        addView(titleView)
    }

    fun setTitle(title: CharSequence) {
        titleView.text = title
    }
}
