package com.dortalor.sdk.ik_sdk.repository

import com.dortalor.android.sdk.data.dto.pub.IKAdFormat
import com.dortalor.sdk.ik_sdk.controller.AdSdkConfig
import com.dortalor.sdk.ik_sdk.session.AdPreloader

internal class FirstAdLoader(private val owner: FirstAdRepository) {

    /**
     * Sets the first-ad DTO's format to INTER when [AdPreloader.shouldUseInterFormat]
     * says so, then saves it through the repository. Failures are ignored.
     */
    suspend fun load() {
        // Any failure, from the format check or the save, is swallowed and nothing is saved in
        // that case.
        runCatching {
            val firstAdDto = AdSdkConfig.firstAdDto
            if (AdPreloader.shouldUseInterFormat(AppContextHolder.context)) {
                firstAdDto.setAdsFormat(IKAdFormat.INTER.value)
            }
            val repository = owner.mRepository
            // Without a repository the DTO may still have its format changed but is not persisted.
            if (repository != null) {
                repository.saveFirstAd(firstAdDto)
            }
        }
    }
}
