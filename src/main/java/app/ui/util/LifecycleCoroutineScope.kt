/*
 * CoroutineScope tied to a Lifecycle that cancels its context when the lifecycle reaches
 * DESTROYED. The constructor does not register the observer, so the caller must add it.
 */
package app.ui.util

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlin.coroutines.CoroutineContext

class LifecycleCoroutineScope(val lifecycle: Lifecycle, override val coroutineContext: CoroutineContext) :
    LifecycleEventObserver, CoroutineScope {
    init {
        // A scope created after destruction is cancelled at once. The cast throws if the lifecycle
        // is not a LifecycleRegistry.
        if ((lifecycle as LifecycleRegistry).state == LifecycleState.DESTROYED) {
            coroutineContext.cancel()
        }
    }

    override fun onStateChanged(source: LifecycleOwner, event: LifecycleEvent) {
        if ((lifecycle as LifecycleRegistry).state <= LifecycleState.DESTROYED) {
            // The observer is removed before cancelling, so no further events reach this scope.
            lifecycle.removeObserver(this)
            coroutineContext.cancel()
        }
    }
}
