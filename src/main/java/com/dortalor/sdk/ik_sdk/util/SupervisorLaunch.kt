package com.dortalor.sdk.ik_sdk.util

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import com.dortalor.sdk.ik_sdk.session.launchWithSupervisorJob as launchSupervised

/** Another name for com.dortalor.sdk.ik_sdk.session.launchWithSupervisorJob. */
fun CoroutineScope.launchWithSupervisorJob(
    context: CoroutineContext = EmptyCoroutineContext,
    block: suspend CoroutineScope.() -> Unit,
): Job = launchSupervised(context, block)
