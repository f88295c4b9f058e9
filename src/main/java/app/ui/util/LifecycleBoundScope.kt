package app.ui.util

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

/**
 * A coroutine scope's observer bound to a lifecycle, registered while the lifecycle lives
 * (lifecycle-runtime LifecycleCoroutineScopeImpl).
 */
abstract class LifecycleBoundScope : LifecycleEventObserver {
    abstract val lifecycle: Lifecycle
}
