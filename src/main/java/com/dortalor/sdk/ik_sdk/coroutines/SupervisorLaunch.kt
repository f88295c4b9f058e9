package com.dortalor.sdk.ik_sdk.coroutines

import com.dortalor.sdk.ik_sdk.session.launchWithSupervisorJob as launchUnderSupervisor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlin.coroutines.CoroutineContext

/** session's launchWithSupervisorJob under the package the open ad's show callback imports. */
fun CoroutineScope.launchWithSupervisorJob(context: CoroutineContext, block: suspend CoroutineScope.() -> Unit): Job =
    launchUnderSupervisor(context, block)
