package app.ui.util

import android.view.View

/** Click handlers the first commit builds as (owner, kind) pairs. */
class ClickListener(private val owner: Any?, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            // 9: the loading overlay swallows taps so nothing under it is hit.
            9 -> Unit
        }
    }
}
