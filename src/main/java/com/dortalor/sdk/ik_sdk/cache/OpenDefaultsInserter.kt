package com.dortalor.sdk.ik_sdk.cache

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class OpenDefaultsInserter(private val openDefaults: ArrayList<out Any?>) {
    suspend fun execute(): Result<Unit?> {
        val defaults = openDefaults
        // Touches the cache and reads the clock; the result is not used
        runCatching {
            TimedCache
            System.currentTimeMillis()
        }
        // RefreshSdkDataTask is built on the IO dispatcher before the insert; a failure here is
        // returned as a failed Result.
        runCatching {
            withContext(Dispatchers.IO) {
                RefreshSdkDataTask()()
            }
        }.onFailure { return Result.failure(it) }
        return runCatching {
            // A null DAO makes the insert a no-op and still returns success.
            AdDataRepository.getCommonAdsDao()?.insertAllOpenDefault(defaults)
        }
    }

    suspend operator fun invoke(): Result<Unit?> = execute()
}
