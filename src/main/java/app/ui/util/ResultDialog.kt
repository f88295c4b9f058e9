package app.ui.util

import androidx.fragment.app.DialogFragment

/** A result dialog; its button dismisses it (SwitchLambda kind 6). */
class ResultDialog : DialogFragment()
