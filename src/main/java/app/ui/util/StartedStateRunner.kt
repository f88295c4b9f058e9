/*
 * Runs the block through whenStateAtLeast, so it executes only while the source lifecycle is at
 * least STARTED.
 */
package app.ui.util

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.whenStateAtLeast

import kotlinx.coroutines.CoroutineScope

class StartedStateRunner(
    private val source: LifecycleCoroutineScope,
    private val block: suspend CoroutineScope.() -> Unit
) {
    suspend fun run() {
        source.lifecycle.whenStateAtLeast(Lifecycle.State.STARTED, block)
    }
}
