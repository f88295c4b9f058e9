/*
 * Seventeen stateless adapters, each turning one DAO getter into a value of Kotlin's suspend
 * function type. A DAO read can then be passed wherever a suspend () -> T? fetcher is expected,
 * such as AdConfigCache.cacheResult. Each invoke looks up the DAO through
 * AdDataRepository.getCommonAdsDao() on every call instead of holding it. When that lookup yields
 * null, the safe call returns null without touching the database. The blocks have no fields, so
 * reusing one instance and making a new one per call have the same effect.
 */
package com.dortalor.sdk.ik_sdk.cache

import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBannerCollapseCustomDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBannerCollapseDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBannerDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBannerInlineDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkCustomNCLDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkFirstAdDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkHp5Dto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkInterDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkNativeDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkNativeFullScreenDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkOpenDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdInterDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdOpenDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdRewardDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkRewardDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkRewardInterDto

// Each fetch block reads one config row from the SDK database for AdDataRepository's cache.

internal class CustomNclFetchBlock : suspend () -> IKSdkCustomNCLDto? {
    /**
     * Returns whatever getConfigNCL gives, or null when there is no DAO. The result type matches
     * AdConfigCache.adaptiveCache.
     */
    override suspend fun invoke(): IKSdkCustomNCLDto? = AdDataRepository.getCommonAdsDao()?.getConfigNCL()
}

/**
 * Its DTO type is the one AdConfigCache.nativeCache holds.
 */
internal class ProdOpenFetchBlock : suspend () -> IKSdkProdOpenDto? {
    override suspend fun invoke(): IKSdkProdOpenDto? = AdDataRepository.getCommonAdsDao()?.getConfigOpen()
}

/**
 * Its DTO type is the one AdConfigCache.bannerCache holds.
 */
internal class ProdRewardFetchBlock : suspend () -> IKSdkProdRewardDto? {
    override suspend fun invoke(): IKSdkProdRewardDto? = AdDataRepository.getCommonAdsDao()?.getConfigReward()
}

/**
 * Its DTO type is the one AdConfigCache.configCache holds.
 */
internal class ProdWidgetFetchBlock : suspend () -> IKSdkProdWidgetDto? {
    override suspend fun invoke(): IKSdkProdWidgetDto? = AdDataRepository.getCommonAdsDao()?.getConfigWidget()
}

/**
 * Its DTO type is the one AdConfigCache.interstitialCache holds.
 */
internal class ProdInterFetchBlock : suspend () -> IKSdkProdInterDto? {
    override suspend fun invoke(): IKSdkProdInterDto? = AdDataRepository.getCommonAdsDao()?.getConfigInter()
}

/**
 * Its DTO type is the one AdConfigCache.nativeAdvancedCache holds.
 */
internal class Hp5FetchBlock : suspend () -> IKSdkHp5Dto? {
    override suspend fun invoke(): IKSdkHp5Dto? = AdDataRepository.getCommonAdsDao()?.getConfigHp5()
}

/**
 * Its DTO type is the one AdConfigCache.exitCache holds.
 */
internal class BannerFetchBlock : suspend () -> IKSdkBannerDto? {
    override suspend fun invoke(): IKSdkBannerDto? = AdDataRepository.getCommonAdsDao()?.getSDKBanner()
}

/**
 * Its DTO type is the one AdConfigCache.dataCache holds.
 */
internal class BannerCollapseFetchBlock : suspend () -> IKSdkBannerCollapseDto? {
    override suspend fun invoke(): IKSdkBannerCollapseDto? = AdDataRepository.getCommonAdsDao()?.getSDKBannerCollapse()
}

/**
 * Its DTO type is the one AdConfigCache.sessionCache holds.
 */
internal class BannerCollapseCustomFetchBlock : suspend () -> IKSdkBannerCollapseCustomDto? {
    override suspend fun invoke(): IKSdkBannerCollapseCustomDto? = AdDataRepository.getCommonAdsDao()?.getSDKBannerCollapseCustom()
}

/**
 * Its DTO type is the one AdConfigCache.offerCache holds.
 */
internal class BannerInlineFetchBlock : suspend () -> IKSdkBannerInlineDto? {
    override suspend fun invoke(): IKSdkBannerInlineDto? = AdDataRepository.getCommonAdsDao()?.getSDKBannerInline()
}

/**
 * Its DTO type is the one AdConfigCache.rewardCache holds.
 */
internal class FirstAdFetchBlock : suspend () -> IKSdkFirstAdDto? {
    override suspend fun invoke(): IKSdkFirstAdDto? = AdDataRepository.getCommonAdsDao()?.getSDKFirstAd()
}

/**
 * Its DTO type is the one AdConfigCache.inlineCache holds.
 */
internal class InterFetchBlock : suspend () -> IKSdkInterDto? {
    override suspend fun invoke(): IKSdkInterDto? = AdDataRepository.getCommonAdsDao()?.getSDKInter()
}

/**
 * Its DTO type is the one AdConfigCache.collapsibleCache holds.
 */
internal class NativeFetchBlock : suspend () -> IKSdkNativeDto? {
    override suspend fun invoke(): IKSdkNativeDto? = AdDataRepository.getCommonAdsDao()?.getSDKNative()
}

/**
 * Its DTO type is the one AdConfigCache.userCache holds.
 */
internal class NativeFullScreenFetchBlock : suspend () -> IKSdkNativeFullScreenDto? {
    override suspend fun invoke(): IKSdkNativeFullScreenDto? = AdDataRepository.getCommonAdsDao()?.getSDKNativeFullScreen()
}

/**
 * Its DTO type is the one AdConfigCache.mrecCache holds.
 */
internal class OpenFetchBlock : suspend () -> IKSdkOpenDto? {
    override suspend fun invoke(): IKSdkOpenDto? = AdDataRepository.getCommonAdsDao()?.getSDKOpen()
}

/**
 * Its DTO type is the one AdConfigCache.appOpenCache holds.
 */
internal class RewardFetchBlock : suspend () -> IKSdkRewardDto? {
    override suspend fun invoke(): IKSdkRewardDto? = AdDataRepository.getCommonAdsDao()?.getSDKReward()
}

/**
 * Its DTO type is the one AdConfigCache.splashCache holds.
 */
internal class RewardInterFetchBlock : suspend () -> IKSdkRewardInterDto? {
    override suspend fun invoke(): IKSdkRewardInterDto? = AdDataRepository.getCommonAdsDao()?.getSDKRewardInter()
}
