/*
 * Handles lifecycle events in one of two modes picked by type. Mode 0 forwards only destroy events
 * to a target. Any other mode pauses, resumes or releases a dispatch binding by the owner's
 * current state. Target and argument are cast per mode, so they must match the type.
 */
package app.ui.util

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import kotlinx.coroutines.Job

class LifecycleObserverAdapter(
    private val type: Int,
    private val target: Any,
    private val argument: Any,
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (type) {
            0 -> {
                if (event === Lifecycle.Event.ON_DESTROY) {
                    val eventTarget = target as EventTarget
                    val eventArg = argument as EventArgument
                    eventTarget.onDestroy(eventArg)
                }
            }
            else -> {
                val binding = target as PausingDispatchBinding
                val job = argument as Job
                // The owner's lifecycle must be a LifecycleRegistry or this cast throws; once
                // destroyed, the job is cancelled before the binding is released.
                if ((source.lifecycle as LifecycleRegistry).currentState == Lifecycle.State.DESTROYED) {
                    job.cancel()
                    binding.release()
                } else (source.lifecycle as LifecycleRegistry).currentState.compareTo(binding.minState).let { cmp ->
                    val queue = binding.dispatchQueue
                    // Below minState the queue is paused. At or above it, a paused queue is
                    // unpaused and drained, but a finished queue throws instead.
                    if (cmp < 0) {
                        queue.paused = true
                    } else if (queue.paused) {
                        if (queue.finished) {
                            throw IllegalStateException("Cannot resume a finished dispatcher".toString())
                        }
                        queue.paused = false
                        queue.drain()
                    }
                }
            }
        }
    }
}
