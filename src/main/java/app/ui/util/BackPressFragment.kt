package app.ui.util

import androidx.fragment.app.Fragment

/** A screen that closes on back (SwitchLambda kind 19). */
open class BackPressFragment : Fragment(), NavigableFragment {
    fun handleOnBackPress() {
        popBackStack()
    }

    override fun popBackStack() {
        parentFragmentManager.popBackStack()
    }

    companion object {
        const val STABLE = 0
    }
}
