package app.ui.util

import android.view.View
import android.text.style.ClickableSpan

/** A clickable span that hands the click on to its handler. */
class ClickSpan(private val onClick: (View) -> Unit) : ClickableSpan() {
    override fun onClick(widget: View) {
        onClick.invoke(widget)
    }
}
