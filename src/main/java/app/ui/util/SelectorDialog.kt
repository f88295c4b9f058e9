package app.ui.util

import androidx.fragment.app.DialogFragment

/** A dialog that offers strings; a choice dismisses it, then goes to [onSelected] (SwitchLambda kind 5). */
class SelectorDialog : DialogFragment() {
    var onSelected: ((String) -> Unit)? = null
}
