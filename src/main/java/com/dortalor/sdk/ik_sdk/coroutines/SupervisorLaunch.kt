package com.dortalor.sdk.ik_sdk.coroutines

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlin.coroutines.CoroutineContext
import com.dortalor.sdk.ik_sdk.session.launchWithSupervisorJob as launchSupervised

/** Another name for com.dortalor.sdk.ik_sdk.session.launchWithSupervisorJob, under the package the purchase cache and the open ad's show callback import. */
fun CoroutineScope.launchWithSupervisorJob(block: suspend CoroutineScope.() -> Unit): Job = launchSupervised(block)

fun CoroutineScope.launchWithSupervisorJob(context: CoroutineContext, block: suspend CoroutineScope.() -> Unit): Job =
    launchSupervised(context, block)
