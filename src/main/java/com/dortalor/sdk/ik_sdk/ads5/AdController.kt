package com.dortalor.sdk.ik_sdk.ads5

import com.dortalor.sdk.ik_sdk.cache.AdDataRepository
import com.dortalor.sdk.ik_sdk.session.AdLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The first-ad (splash) controller: its scope, the ad config repository it reads the open
 * placements from, and its log.
 */
object AdController {
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    internal val repositoryFlow = MutableStateFlow<AdDataRepository?>(AdDataRepository)

    /** The repository flow under the names the first-ad fetchers read. */
    internal val _adDataFlow get() = repositoryFlow

    internal val adDataRepositoryFlow get() = repositoryFlow

    fun log(tag: String, message: () -> String) = AdLogger.log(tag, message)

    fun logEvent(name: String) = AdLogger.log("first_ad") { name }
}
