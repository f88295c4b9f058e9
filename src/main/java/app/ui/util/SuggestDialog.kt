package app.ui.util

import androidx.fragment.app.DialogFragment

/** A dialog of suggestions; a chosen one goes to [onItemSelected] (SwitchLambda kind 11). */
class SuggestDialog : DialogFragment() {
    var onItemSelected: ((SelectedItem) -> Unit)? = null
}

/** A suggestion chosen in [SuggestDialog]. */
class SelectedItem
