package com.dortalor.sdk.ik_sdk.session

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/** Launches [block] under its own supervisor job, so its failure does not cancel the scope. */
fun CoroutineScope.launchWithSupervisorJob(context: CoroutineContext, block: suspend CoroutineScope.() -> Unit): Job =
    launch(SupervisorJob() + context, block = block)

fun CoroutineScope.launchWithSupervisorJob(block: suspend CoroutineScope.() -> Unit): Job =
    launch(SupervisorJob(), block = block)
