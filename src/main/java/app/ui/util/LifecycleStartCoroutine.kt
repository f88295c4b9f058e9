package app.ui.util

import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

/**
 * Starts observing the lifecycle with [owner], or cancels [scope] when the lifecycle
 * has already been destroyed.
 */
fun startLifecycleCoroutine(owner: LifecycleBoundScope, scope: CoroutineScope) {
    // INITIALIZED is the lowest live state, so only a DESTROYED lifecycle takes the cancel branch.
    if (owner.lifecycle.currentState >= Lifecycle.State.INITIALIZED) {
        owner.lifecycle.addObserver(owner)
    } else {
        scope.coroutineContext.cancel()
    }
}
