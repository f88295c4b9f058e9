package com.dortalor.sdk.ik_sdk.config

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.dortalor.android.sdk.core.SDKDataHolder
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdOpenDto
import com.dortalor.sdk.ik_sdk.cache.AdDataRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class OpenDataPrefetch {

    suspend fun prefetch(): Result<Unit> {
        return runCatching {
            // The source is the Firebase instance held by RemoteConfigHolder rather than a passed
            // JSON object; if it is absent, getObject receives null.
            val jsonBody = (RemoteConfigHolder.remoteConfigLazy.value as FirebaseRemoteConfig?)?.getString("prod_data_open")
            SDKDataHolder.getObject(jsonBody, IKSdkProdOpenDto::class.java).also { ad ->
                if (!ad?.data.isNullOrEmpty() && ad != null && RemoteConfigHolder.adDataRepositoryLazy.value != null) {
                    // The write needs non-empty data and a resolved repository, and it runs on the
                    // IO dispatcher; any exception ends up in the returned Result.
                    withContext(Dispatchers.IO) { AdDataRepository.saveProdOpen(ad) }
                }
            }
        }
    }
}
