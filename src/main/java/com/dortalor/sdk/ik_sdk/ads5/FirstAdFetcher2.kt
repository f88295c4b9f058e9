/*
 * Returns the first ad from the repository currently held in the shared ad data flow.
 */
package com.dortalor.sdk.ik_sdk.ads5

import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkFirstAdDto
import com.dortalor.sdk.ik_sdk.cache.AdDataRepository

/**
 * Lấy first ad từ cache
 */
class FirstAdFetcher2 {

    suspend fun fetch(): IKSdkFirstAdDto? {
        // A null flow value makes fetch return null without touching any repository.
        val repo = AdController._adDataFlow.value as AdDataRepository? ?: return null
        return repo.getFirstAd()
    }
}
