/*
 * Keeps seventeen process-wide config slots, each a TimedCache.CacheEntry that starts out holding
 * null and is typed to one config DTO. A reader hands a slot and a fetcher of the same type to
 * cacheResult, which passes both to TimedCache.refreshIfStale and returns what that gives back.
 * The fetch block classes in FetchBlocks.kt return exactly these seventeen DTO types, so each can
 * serve as the fetcher for its matching slot. reset swaps every slot for a fresh empty entry, and
 * nothing here writes a fetched result back into a field.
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

/**
 * The typed config slots AdDataRepository reads through; a slot is refreshed from the database by
 * TimedCache's rule (older than 5 minutes, or empty).
 */
internal object AdConfigCache {
    /**
     * Holds IKSdkCustomNCLDto, the type CustomNclFetchBlock returns. Every slot below is likewise
     * paired with a fetch block by DTO type rather than by name: ProdOpenFetchBlock matches
     * nativeCache, ProdRewardFetchBlock matches bannerCache, and so on down the list.
     */
    var adaptiveCache: TimedCache.CacheEntry<IKSdkCustomNCLDto?> = TimedCache.CacheEntry(null)
    var nativeCache: TimedCache.CacheEntry<IKSdkProdOpenDto?> = TimedCache.CacheEntry(null)
    var bannerCache: TimedCache.CacheEntry<IKSdkProdRewardDto?> = TimedCache.CacheEntry(null)
    var configCache: TimedCache.CacheEntry<IKSdkProdWidgetDto?> = TimedCache.CacheEntry(null)
    var interstitialCache: TimedCache.CacheEntry<IKSdkProdInterDto?> = TimedCache.CacheEntry(null)
    var nativeAdvancedCache: TimedCache.CacheEntry<IKSdkHp5Dto?> = TimedCache.CacheEntry(null)
    var exitCache: TimedCache.CacheEntry<IKSdkBannerDto?> = TimedCache.CacheEntry(null)
    var dataCache: TimedCache.CacheEntry<IKSdkBannerCollapseDto?> = TimedCache.CacheEntry(null)
    var sessionCache: TimedCache.CacheEntry<IKSdkBannerCollapseCustomDto?> = TimedCache.CacheEntry(null)
    var offerCache: TimedCache.CacheEntry<IKSdkBannerInlineDto?> = TimedCache.CacheEntry(null)
    var rewardCache: TimedCache.CacheEntry<IKSdkFirstAdDto?> = TimedCache.CacheEntry(null)
    var inlineCache: TimedCache.CacheEntry<IKSdkInterDto?> = TimedCache.CacheEntry(null)
    var collapsibleCache: TimedCache.CacheEntry<IKSdkNativeDto?> = TimedCache.CacheEntry(null)
    var userCache: TimedCache.CacheEntry<IKSdkNativeFullScreenDto?> = TimedCache.CacheEntry(null)
    var mrecCache: TimedCache.CacheEntry<IKSdkOpenDto?> = TimedCache.CacheEntry(null)
    var appOpenCache: TimedCache.CacheEntry<IKSdkRewardDto?> = TimedCache.CacheEntry(null)
    /**
     * Last slot; its type IKSdkRewardInterDto is the one RewardInterFetchBlock returns.
     */
    var splashCache: TimedCache.CacheEntry<IKSdkRewardInterDto?> = TimedCache.CacheEntry(null)

    /** Drops every slot, so each config is read again from the database. */
    fun reset() {
        // New entries are assigned rather than the old ones emptied, so code still holding a
        // previous entry object keeps its old value. Any slot added above needs its own line here,
        // or it survives a reset.
        adaptiveCache = TimedCache.CacheEntry(null)
        nativeCache = TimedCache.CacheEntry(null)
        bannerCache = TimedCache.CacheEntry(null)
        configCache = TimedCache.CacheEntry(null)
        interstitialCache = TimedCache.CacheEntry(null)
        nativeAdvancedCache = TimedCache.CacheEntry(null)
        exitCache = TimedCache.CacheEntry(null)
        dataCache = TimedCache.CacheEntry(null)
        sessionCache = TimedCache.CacheEntry(null)
        offerCache = TimedCache.CacheEntry(null)
        rewardCache = TimedCache.CacheEntry(null)
        inlineCache = TimedCache.CacheEntry(null)
        collapsibleCache = TimedCache.CacheEntry(null)
        userCache = TimedCache.CacheEntry(null)
        mrecCache = TimedCache.CacheEntry(null)
        appOpenCache = TimedCache.CacheEntry(null)
        splashCache = TimedCache.CacheEntry(null)
    }

    /**
     * cacheResult itself assigns to no field. Whatever refreshIfStale returns, including null,
     * reaches a slot only if the caller stores it back into the field it passed in.
     */
    suspend fun <T> cacheResult(
        entry: TimedCache.CacheEntry<T?>,
        fetcher: suspend () -> T?
    ): TimedCache.CacheEntry<T?>? = TimedCache.refreshIfStale(entry, fetcher)
}
