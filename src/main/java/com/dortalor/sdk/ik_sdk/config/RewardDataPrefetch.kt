/*
 * Reads the "prod_data_reward" entry from the Firebase remote config held by RemoteConfigHolder,
 * parses it into a reward DTO, and saves it through AdDataRepository.
 */
package com.dortalor.sdk.ik_sdk.config

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.dortalor.android.sdk.core.SDKDataHolder
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdRewardDto
import com.dortalor.sdk.ik_sdk.cache.AdDataRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class RewardDataPrefetch {

    suspend fun prefetch(): Result<Unit> {
        return runCatching {
            val jsonBody = (RemoteConfigHolder.remoteConfigLazy.value as FirebaseRemoteConfig?)?.getString("prod_data_reward")
            SDKDataHolder.getObject(jsonBody, IKSdkProdRewardDto::class.java).also { reward ->
                if (!reward?.data.isNullOrEmpty() && reward != null && RemoteConfigHolder.adDataRepositoryLazy.value != null) {
                    // The save needs non-null data that is not empty and a resolved repository,
                    // and it runs on the IO dispatcher; every exception is returned as a failed
                    // Result.
                    withContext(Dispatchers.IO) { AdDataRepository.saveProdReward(reward) }
                }
            }
        }
    }
}
