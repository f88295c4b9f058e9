package app.ui.util

/** A screen that closes itself by popping the back stack (DispatchingFunction0 kinds 7 and 9). */
interface NavigableFragment {
    fun popBackStack()
}
