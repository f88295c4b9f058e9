package com.dortalor.sdk.ik_sdk.repository

import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkInterDto
import com.dortalor.sdk.ik_sdk.mediation.PlaygapInitializer
import kotlinx.coroutines.delay

internal class InterDataFetcher(private val owner: FirstAdRepository) {

    /**
     * Asks the repository for the inter config, retrying up to two more times
     * a second apart while it is null. Then initializes Playgap with the key of
     * the first enabled Playgap adapter.
     */
    suspend fun fetch() {
        // At most three attempts with one-second gaps, so a null result costs about two seconds
        // before giving up.
        var interDto = loadInter()
        if (interDto == null) {
            delay(1_000L)
            interDto = loadInter()
            if (interDto == null) {
                delay(1_000L)
                interDto = loadInter()
            }
        }
        val adapter = interDto
            ?.adapters
            ?.firstOrNull { it.enable && it.adNetwork == AdNetwork.PLAYGAP.value }
        if (adapter != null) {
            val appKey = adapter.appKey
            // A null or blank key skips initialization entirely.
            if (appKey != null && !appKey.isBlank()) {
                PlaygapInitializer.initialize(adapter.appKey ?: "")
            }
        }
    }

    private suspend fun loadInter(): IKSdkInterDto? {
        // A missing repository counts as a null result and is retried like one.
        val repository = owner.mRepository ?: return null
        return repository.getInter()
    }
}
