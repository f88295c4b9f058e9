package com.dortalor.sdk.ik_sdk.coroutines

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import com.dortalor.sdk.ik_sdk.session.launchWithSupervisorJob as launchSupervised

/** Another name for com.dortalor.sdk.ik_sdk.session.launchWithSupervisorJob. */
fun CoroutineScope.launchWithSupervisorJob(block: suspend CoroutineScope.() -> Unit): Job = launchSupervised(block)
