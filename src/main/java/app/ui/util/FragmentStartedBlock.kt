package app.ui.util

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Starts each task in its own coroutine of this scope, then runs onLoadGroup. */
internal fun CoroutineScope.fragmentStartedBlock(vararg tasks: CoroutineFunction1<Any?, Any?>, onLoadGroup: () -> Unit) {
    for (task in tasks) {
        launch { task.invoke(this) }
    }
    onLoadGroup()
}
