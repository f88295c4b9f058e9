package app.ui.util

import androidx.fragment.app.Fragment

/** A screen with its own back handling (DispatchingFunction0 kind 10). */
open class BackHandlingScreen : Fragment() {
    open fun handleOnBackPress() {
        parentFragmentManager.popBackStack()
    }

    companion object {
        const val STABLE = 0
    }
}
