package com.welnoren.chatgpt_openai.base.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import app.ui.util.SwitchLambda

/** One settings row: a title, and a switch for the toggles; a tap runs the row's action. */
class ItemSetting @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    val titleView = TextView(context)
    val switchView = SwitchCompat(context).apply { visibility = View.GONE; isClickable = false }
    var onClick: ((Any?) -> Any?)? = null

    init {
        orientation = HORIZONTAL
        addView(titleView, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(switchView)
        setOnClickListener { SwitchLambda(1, this).invoke(it) }
    }

    fun setup(title: String, isToggle: Boolean, checked: Boolean, action: (Any?) -> Any?) {
        titleView.text = title
        switchView.visibility = if (isToggle) View.VISIBLE else View.GONE
        switchView.isChecked = checked
        onClick = action
    }

    companion object {
        /** A toggle row flips its switch and hands on the new state; other rows hand on the view. */
        @JvmStatic
        fun onViewClick(item: ItemSetting, view: View): Any? {
            if (item.switchView.visibility == View.VISIBLE) {
                item.switchView.isChecked = !item.switchView.isChecked
                return item.onClick?.invoke(item.switchView.isChecked)
            }
            return item.onClick?.invoke(view)
        }
    }
}
