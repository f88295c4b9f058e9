package com.dortalor.sdk.ik_sdk.session

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

/**
 * Small helpers the start-up tasks and config loaders share: launching a task on a dispatcher
 * and formatting flags for the log.
 */
object ValueFormatter {
    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext, block: suspend CoroutineScope.() -> Any?): Job =
        scope.launch(context) { block() }

    @JvmStatic
    fun format(value: Boolean): String = if (value) "true" else "false"

    @JvmStatic
    fun checkCondition(value: Boolean?): Boolean = value == true
}
