/*
 * Walks the adapter iterator and stops at the first adapter that is enabled for preload and whose
 * preloadAdapter call returns true, then returns true. If the iterator runs out first, it returns
 * false.
 */
package com.dortalor.sdk.ik_sdk.load

import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto
import kotlinx.coroutines.CoroutineScope

internal class PreloadFirstEnabledTask(
    private val adapters: Iterator<IKAdapterDto>,
    private val loader: BaseAdController,
    private val scope: CoroutineScope,
) {
    suspend fun run(): Boolean {
        while (true) {
            if (!adapters.hasNext()) return false
            // An exception from next() becomes null, so that step is skipped and the loop moves
            // on.
            val current = runCatching { adapters.next() }.getOrNull()
            val done = current != null && current.enablePreload == true && loader.preloadAdapter(scope, current)
            if (done) return true
        }
    }
}
