/*
 * Runs `block` with `scope` as its receiver directly in the calling coroutine, launching nothing.
 */
package app.ui.util

import kotlinx.coroutines.CoroutineScope

suspend fun scopedSuspendBlock(
    scope: CoroutineScope,
    block: suspend CoroutineScope.() -> Unit,
) {
    scope.block()
}
