package app.ui.util

import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs the scoped work for the given lifecycle and state on the immediate
 * main dispatcher, passing along the calling scope.
 */
internal suspend fun CoroutineScope.scopedCollectTask(
    target: Lifecycle,
    section: Lifecycle.State,
    coroutine: suspend CoroutineScope.() -> Unit,
) {
    // Immediate dispatch avoids a redundant post when the caller is already on the main thread;
    // the outer scope is passed so the work can launch into it rather than this temporary context.
    withContext(Dispatchers.Main.immediate) {
        ScopedCollectWork(target, section, this@scopedCollectTask, coroutine)
    }
}
