/*
 * Runs the worker's doWork and completes its future with the result, or with any thrown error.
 */
package app.ui.util

import androidx.work.CoroutineWorker

class WorkerDoWorkCoroutine(private val worker: CoroutineWorker) {
    suspend fun run() {
        try {
            worker.future.set(worker.doWork())
        } catch (t: Throwable) {
            worker.future.setException(t)
        }
    }
}
