/*
 * Preloads one adapter while holding a permit of a shared semaphore, which limits how many such
 * tasks run at once. Several tasks can share the AtomicBoolean and the CountDownLatch: any success
 * sets the flag, and each attempt that returns normally counts the latch down, whether it loaded
 * or not.
 */
package com.dortalor.sdk.ik_sdk.load

import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.Semaphore
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicBoolean

internal class PreloadAdapterTask(
    private val semaphore: Semaphore,
    private val adapter: IKAdapterDto,
    private val loader: BaseAdController,
    private val scope: CoroutineScope,
    private val loaded: AtomicBoolean,
    private val latch: CountDownLatch,
) {
    suspend fun run() {
        semaphore.acquire()
        try {
            // Adapters whose enablePreload is false or null are skipped without calling
            // preloadAdapter.
            if (adapter.enablePreload == true && loader.preloadAdapter(scope, adapter)) {
                loaded.set(true)
            }
            latch.countDown()
        } finally {
            semaphore.release()
        }
    }
}
