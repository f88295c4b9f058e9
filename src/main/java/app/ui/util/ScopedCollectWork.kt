package app.ui.util

import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.CoroutineScope

/**
 * The work of one repeat-on-lifecycle run: the lifecycle, the state it runs in, the scope it
 * launches into and the block it runs.
 */
class ScopedCollectWork(
    val target: Lifecycle,
    val section: Lifecycle.State,
    val scope: CoroutineScope,
    val block: suspend CoroutineScope.() -> Unit,
)
