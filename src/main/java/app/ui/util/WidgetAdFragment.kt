package app.ui.util

import androidx.fragment.app.Fragment

/** The screen of a widget ad; DispatchingFunction0 kind 6 builds its ad view. */
class WidgetAdFragment : Fragment() {
    companion object {
        const val STABLE = 0
    }
}
