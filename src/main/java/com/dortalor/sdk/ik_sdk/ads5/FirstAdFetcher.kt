/*
 * Looks up the first ad from the ad data provider that BillingManager currently holds.
 */
package com.dortalor.sdk.ik_sdk.ads5

import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkFirstAdDto

internal class FirstAdFetcher {
    suspend fun fetch(): IKSdkFirstAdDto? {
        val adDataProvider = BillingManager.adDataRepositoryFlow.value
        // Returns null when no provider is set yet, rather than waiting for one.
        return adDataProvider?.getFirstAd()
    }
}
