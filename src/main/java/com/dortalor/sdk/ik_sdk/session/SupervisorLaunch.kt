package com.dortalor.sdk.ik_sdk.session

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Launches block under its own SupervisorJob (a child of this scope's job), so its failure does
 * not cancel the scope's other work.
 */
fun CoroutineScope.launchWithSupervisorJob(
    context: CoroutineContext = EmptyCoroutineContext,
    block: suspend CoroutineScope.() -> Unit,
): Job {
    val supervisor = SupervisorJob(coroutineContext[Job])
    val job = launch(context + supervisor, block = block)
    supervisor.complete()
    return job
}

fun CoroutineScope.launchWithSupervisorJob(block: suspend CoroutineScope.() -> Unit): Job =
    launchWithSupervisorJob(EmptyCoroutineContext, block)

/** launchWithSupervisorJob under the name the native full-screen controller calls. */
fun CoroutineScope.launchWithSupervisor(
    context: CoroutineContext = EmptyCoroutineContext,
    block: suspend CoroutineScope.() -> Unit,
): Job = launchWithSupervisorJob(context, block)
