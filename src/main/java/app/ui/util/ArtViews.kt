package app.ui.util

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/** View and screen helpers of the art screens. */
fun View.clickWithOriginPressView(action: (Any?) -> Any?) {
    setOnClickListener { action(it) }
}

fun View.singleClick(action: (View) -> Unit) {
    setOnClickListener { action(it) }
}

/** Shows [view] when [visible]; otherwise hides it, GONE when [gone] else INVISIBLE. */
fun updateVisibility(view: View, visible: Boolean, gone: Boolean) {
    view.visibility = if (visible) View.VISIBLE else if (gone) View.GONE else View.INVISIBLE
}

fun Activity?.hideKeyboard() {
    val activity = this ?: return
    val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(activity.window.decorView.windowToken, 0)
}

fun Activity?.logEvent(screenName: String, event: String) {
    Analytics.logEvent(screenName, event)
}
