/*
 * Runs the given tasks and load callback through fragmentStartedBlock each time the fragment's
 * view reaches STARTED, cancelling them whenever it drops below that.
 */
package app.ui.util

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

internal suspend fun runFragmentStartedJob(
    fragment: Fragment,
    vararg tasks: CoroutineFunction1<Any?, Any?>,
    onLoadGroup: () -> Unit,
) {
    // Ties the work to the view lifecycle, so it stops when the view is destroyed.
    fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        fragmentStartedBlock(*tasks, onLoadGroup = onLoadGroup)
    }
}
