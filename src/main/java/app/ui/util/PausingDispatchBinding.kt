package app.ui.util

import androidx.lifecycle.Lifecycle

/**
 * A DispatchQueue bound to a lifecycle (androidx LifecycleController): the queue runs while the
 * lifecycle is at least minState; release finishes the queue.
 */
class PausingDispatchBinding(
    val minState: Lifecycle.State,
    val dispatchQueue: DispatchQueue,
) {
    fun release() {
        dispatchQueue.finished = true
        dispatchQueue.drain()
    }
}

/** Work queued while paused runs on drain (androidx DispatchQueue). */
class DispatchQueue {
    var paused = true
    var finished = false
    private val queue = ArrayDeque<Runnable>()

    fun enqueue(runnable: Runnable) {
        queue.addLast(runnable)
        if (!paused) drain()
    }

    fun drain() {
        while (queue.isNotEmpty() && (finished || !paused)) {
            queue.removeFirst().run()
        }
    }
}
