package com.dortalor.sdk.ik_sdk.repository

import app.ui.util.CompletedSignal
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkFirstAdDto
import com.dortalor.sdk.ik_sdk.cache.AdDataRepository
import com.dortalor.sdk.ik_sdk.session.AdLogger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The start-up's repository of the first (splash) ad: the stored first-ad config, its type for
 * the app, and the log of the start steps that work on it.
 */
internal object FirstAdRepository {
    @JvmField
    val mRepository: AdDataRepository? = AdDataRepository

    // Reads the stored first-ad config and hands its format to the app as firstAdsType.
    suspend fun getFirstAdType(): String {
        val type = mRepository?.getFirstAd()?.adFormat ?: ""
        CompletedSignal.firstAdsType = type
        return type
    }

    fun showLogD(tag: String, message: () -> String) {
        AdLogger.logD(tag, message)
    }

    fun showLogSdk(tag: String, message: () -> String) {
        AdLogger.log(tag, message)
    }
}

// Stores the first-ad config in the SDK database.
internal suspend fun AdDataRepository.saveFirstAd(dto: IKSdkFirstAdDto) {
    withContext(Dispatchers.IO) { getCommonAdsDao()?.insertSDKFirstAd(dto) }
}
