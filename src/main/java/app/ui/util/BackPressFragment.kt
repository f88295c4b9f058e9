package app.ui.util

import androidx.fragment.app.Fragment

/** A screen that closes on back (SwitchLambda kind 19). */
open class BackPressFragment : Fragment() {
    fun handleOnBackPress() {
        parentFragmentManager.popBackStack()
    }
}
