/*
 * Draws one equal-width text tab per title and reports taps by index through onTabSelected. A
 * tapped tab is not marked until the caller calls select, which bolds that tab and sets the rest
 * back to normal.
 */
package com.welnoren.chatgpt_openai.base.widget

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView

/** The main screen's floating bottom bar: one tab per page; a tap selects the page. */
class BottomBarFloating @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {
    var onTabSelected: ((Int) -> Unit)? = null

    var selectedIndex = 0
        private set

    fun setTabs(titles: List<String>) {
        removeAllViews()
        // Each tab gets zero width and weight 1, so the tabs share the bar's width equally.
        titles.forEachIndexed { index, title ->
            addView(TextView(context).apply {
                text = title
                gravity = Gravity.CENTER
                setPadding(8, 24, 8, 24)
                setOnClickListener { onTabSelected?.invoke(index) }
            }, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        }
        // Re-applies the stored selection to the newly built tabs.
        select(selectedIndex)
    }

    /** Marks tab [index] as the page shown. */
    fun select(index: Int) {
        selectedIndex = index
        for (i in 0 until childCount) {
            // The cast holds because setTabs adds only TextViews.
            val tab = getChildAt(i) as TextView
            tab.isSelected = i == index
            tab.setTypeface(null, if (i == index) Typeface.BOLD else Typeface.NORMAL)
        }
    }
}
