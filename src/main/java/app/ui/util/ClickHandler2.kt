package app.ui.util

import android.view.View

/** A click on a text span (kind 1: the see-more label): runs the action it was given. */
class ClickHandler2(private val kind: Int, private val action: Function0<*>) : (View) -> Unit {
    override fun invoke(view: View) {
        action.invoke()
    }
}
