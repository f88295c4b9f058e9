/*
 * Serves ad configuration objects to the SDK from an in-memory cache backed by a Room database,
 * and writes some configurations back to that database. There is one getter per config type. Each
 * getter asks AdConfigCache.cacheResult for an entry against its own cache slot and stores that
 * entry only when it carries a value. Otherwise it returns the value already in the slot. Lookup
 * methods build on those getters and scan the returned data list for the item matching a screen
 * name. The database DAO is opened lazily by getCommonAdsDao and kept in cachedDao, so the first
 * successful call needs AppContextHolder.context to be set.
 */
package com.dortalor.sdk.ik_sdk.cache

import android.content.Context
import androidx.room.Room
import com.dortalor.android.sdk.data.db.IKSdkDbDAO
import com.dortalor.android.sdk.data.db.IKSdkRoomDB
import com.dortalor.android.sdk.data.dto.pub.IKAdFormat
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBannerCollapseCustomDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBannerCollapseDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBannerDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBannerInlineDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkCustomNCLDetailDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkCustomNCLDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkFirstAdDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkHp5Dto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkInterDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkNativeDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkNativeFullScreenDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkOpenDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdHp5Dto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdInterDetailDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdInterDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdOpenDetailDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdOpenDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdRewardDetailDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdRewardDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkRewardDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkRewardInterDto
import com.dortalor.sdk.ik_sdk.repository.AppContextHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Singleton whose only own state is cachedDao; the cache slots it reads and replaces live in
 * AdConfigCache and are shared with any other code that touches them.
 */
internal object AdDataRepository {
    /**
     * Returns the object itself, so callers using an instance accessor get the same singleton.
     */
    val instance: AdDataRepository get() = this

    /**
     * Public and writable, so other code can set or clear it; once it is non-null, getCommonAdsDao
     * returns it without looking at the context or the database again.
     */
    @JvmField
    var cachedDao: IKSdkDbDAO? = null

    // Opens the shared Room database on first use and keeps its DAO.
    @JvmStatic
    fun getCommonAdsDao(): IKSdkDbDAO? {
        // Only the null case does any work; a non-null DAO goes straight to the return.
        if (cachedDao == null) {
            val context: Context? = AppContextHolder.context
            // Without a context no database is built: db and cachedDao stay null, so the next call
            // tries again, and callers must handle a null DAO.
            val db = if (context != null) {
                // The instance is checked once outside and once inside the lock on the companion,
                // so concurrent first calls build at most one database and later calls skip the
                // lock.
                IKSdkRoomDB.instance ?: synchronized(IKSdkRoomDB.Companion) {
                    // With fallbackToDestructiveMigration, a schema version change that has no
                    // migration drops and recreates the tables instead of throwing. Stored configs
                    // can therefore be gone after an upgrade and must be saved again.
                    IKSdkRoomDB.instance ?: Room.databaseBuilder(context, IKSdkRoomDB::class.java, "ikm_sdk_database.db")
                            .fallbackToDestructiveMigration()
                            .build()
                            .also { IKSdkRoomDB.instance = it }
                }
            } else {
                null
            }
            // The DAO comes from whichever instance ended up in IKSdkRoomDB.instance, whether it
            // was built here or by another caller.
            cachedDao = db?.commonAdsDao()
        }
        return cachedDao
    }

    // Each getter keeps the previous cached entry when the load yields no value.
    suspend fun getCustomNcl(): IKSdkCustomNCLDto? {
        // Both a null entry and an entry whose value is null count as no result. Example: the slot
        // holds a config and the load yields an entry with a null value; the slot is left as is
        // and its old config is returned.
        val fresh = AdConfigCache.cacheResult(
                AdConfigCache.adaptiveCache,
                CustomNclFetchBlock()
        )
        return if (fresh == null || fresh.value == null) {
            AdConfigCache.adaptiveCache.value
        } else {
            // The whole entry returned by cacheResult becomes the slot object, and the next call
            // passes it back in as the first argument.
            AdConfigCache.adaptiveCache = fresh
            fresh.value
        }
    }

    suspend fun getProdOpen(): IKSdkProdOpenDto? {
        // Each getter reads and replaces a different AdConfigCache slot (here nativeCache), so the
        // seventeen getters never overwrite one another's entries.
        val fresh = AdConfigCache.cacheResult(
                AdConfigCache.nativeCache,
                ProdOpenFetchBlock()
        )
        return if (fresh == null || fresh.value == null) {
            AdConfigCache.nativeCache.value
        } else {
            AdConfigCache.nativeCache = fresh
            fresh.value
        }
    }

    suspend fun getProdReward(): IKSdkProdRewardDto? {
        val fresh = AdConfigCache.cacheResult(
                AdConfigCache.bannerCache,
                ProdRewardFetchBlock()
        )
        return if (fresh == null || fresh.value == null) {
            AdConfigCache.bannerCache.value
        } else {
            AdConfigCache.bannerCache = fresh
            fresh.value
        }
    }

    suspend fun getProdWidget(): IKSdkProdWidgetDto? {
        val fresh = AdConfigCache.cacheResult(
                AdConfigCache.configCache,
                ProdWidgetFetchBlock()
        )
        return if (fresh == null || fresh.value == null) {
            AdConfigCache.configCache.value
        } else {
            AdConfigCache.configCache = fresh
            fresh.value
        }
    }

    suspend fun getProdInter(): IKSdkProdInterDto? {
        val fresh = AdConfigCache.cacheResult(
                AdConfigCache.interstitialCache,
                ProdInterFetchBlock()
        )
        return if (fresh == null || fresh.value == null) {
            AdConfigCache.interstitialCache.value
        } else {
            AdConfigCache.interstitialCache = fresh
            fresh.value
        }
    }

    /**
     * The Hp5 config lives in nativeAdvancedCache; findProdHp5Detail scans its data list.
     */
    suspend fun getHp5(): IKSdkHp5Dto? {
        val fresh = AdConfigCache.cacheResult(
                AdConfigCache.nativeAdvancedCache,
                Hp5FetchBlock()
        )
        return if (fresh == null || fresh.value == null) {
            AdConfigCache.nativeAdvancedCache.value
        } else {
            AdConfigCache.nativeAdvancedCache = fresh
            fresh.value
        }
    }

    suspend fun getBanner(): IKSdkBannerDto? {
        val fresh = AdConfigCache.cacheResult(
                AdConfigCache.exitCache,
                BannerFetchBlock()
        )
        return if (fresh == null || fresh.value == null) {
            AdConfigCache.exitCache.value
        } else {
            AdConfigCache.exitCache = fresh
            fresh.value
        }
    }

    suspend fun getBannerCollapse(): IKSdkBannerCollapseDto? {
        val fresh = AdConfigCache.cacheResult(
                AdConfigCache.dataCache,
                BannerCollapseFetchBlock()
        )
        return if (fresh == null || fresh.value == null) {
            AdConfigCache.dataCache.value
        } else {
            AdConfigCache.dataCache = fresh
            fresh.value
        }
    }

    suspend fun getBannerCollapseCustom(): IKSdkBannerCollapseCustomDto? {
        val fresh = AdConfigCache.cacheResult(
                AdConfigCache.sessionCache,
                BannerCollapseCustomFetchBlock()
        )
        return if (fresh == null || fresh.value == null) {
            AdConfigCache.sessionCache.value
        } else {
            AdConfigCache.sessionCache = fresh
            fresh.value
        }
    }

    suspend fun getBannerInline(): IKSdkBannerInlineDto? {
        val fresh = AdConfigCache.cacheResult(
                AdConfigCache.offerCache,
                BannerInlineFetchBlock()
        )
        return if (fresh == null || fresh.value == null) {
            AdConfigCache.offerCache.value
        } else {
            AdConfigCache.offerCache = fresh
            fresh.value
        }
    }

    suspend fun getFirstAd(): IKSdkFirstAdDto? {
        val fresh = AdConfigCache.cacheResult(
                AdConfigCache.rewardCache,
                FirstAdFetchBlock()
        )
        return if (fresh == null || fresh.value == null) {
            AdConfigCache.rewardCache.value
        } else {
            AdConfigCache.rewardCache = fresh
            fresh.value
        }
    }

    suspend fun getInter(): IKSdkInterDto? {
        val fresh = AdConfigCache.cacheResult(
                AdConfigCache.inlineCache,
                InterFetchBlock()
        )
        return if (fresh == null || fresh.value == null) {
            AdConfigCache.inlineCache.value
        } else {
            AdConfigCache.inlineCache = fresh
            fresh.value
        }
    }

    suspend fun getNative(): IKSdkNativeDto? {
        val fresh = AdConfigCache.cacheResult(
                AdConfigCache.collapsibleCache,
                NativeFetchBlock()
        )
        return if (fresh == null || fresh.value == null) {
            AdConfigCache.collapsibleCache.value
        } else {
            AdConfigCache.collapsibleCache = fresh
            fresh.value
        }
    }

    suspend fun getNativeFullScreen(): IKSdkNativeFullScreenDto? {
        val fresh = AdConfigCache.cacheResult(
                AdConfigCache.userCache,
                NativeFullScreenFetchBlock()
        )
        return if (fresh == null || fresh.value == null) {
            AdConfigCache.userCache.value
        } else {
            AdConfigCache.userCache = fresh
            fresh.value
        }
    }

    suspend fun getOpen(): IKSdkOpenDto? {
        val fresh = AdConfigCache.cacheResult(
                AdConfigCache.mrecCache,
                OpenFetchBlock()
        )
        return if (fresh == null || fresh.value == null) {
            AdConfigCache.mrecCache.value
        } else {
            AdConfigCache.mrecCache = fresh
            fresh.value
        }
    }

    suspend fun getReward(): IKSdkRewardDto? {
        val fresh = AdConfigCache.cacheResult(
                AdConfigCache.appOpenCache,
                RewardFetchBlock()
        )
        return if (fresh == null || fresh.value == null) {
            AdConfigCache.appOpenCache.value
        } else {
            AdConfigCache.appOpenCache = fresh
            fresh.value
        }
    }

    suspend fun getRewardInter(): IKSdkRewardInterDto? {
        val fresh = AdConfigCache.cacheResult(
                AdConfigCache.splashCache,
                RewardInterFetchBlock()
        )
        return if (fresh == null || fresh.value == null) {
            AdConfigCache.splashCache.value
        } else {
            AdConfigCache.splashCache = fresh
            fresh.value
        }
    }

    // The lookups below return null on any failure instead of propagating it.
    suspend fun findCustomNclDetail(target: String): IKSdkCustomNCLDetailDto? {
        // Calls getCustomNcl, so a lookup may trigger a load and replace the cache slot as a side
        // effect.
        try {
            val result = getCustomNcl()
            // A null config or a null data list returns null at once; an empty list falls through
            // to the final null.
            for (item in result?.data ?: return null) {
                // Uses exact, case-sensitive equality; when several items share a screen name, the
                // first one in list order is returned.
                if (item.screenName == target) {
                    return item
                }
            }
        } catch (e: Throwable) {
            // Catching Throwable turns any failure from the load or the scan into the same null as
            // "not found", so callers cannot tell the two apart.
            return null
        }
        // Reached when the whole list was scanned without a match.
        return null
    }

    suspend fun findProdOpenDetail(target: String): IKSdkProdOpenDetailDto? {
        try {
            val result = getProdOpen()
            for (item in result?.data ?: return null) {
                if (item.screenName == target) {
                    return item
                }
            }
        } catch (e: Throwable) {
            return null
        }
        return null
    }

    suspend fun findProdRewardDetail(target: String): IKSdkProdRewardDetailDto? {
        try {
            val result = getProdReward()
            for (item in result?.data ?: return null) {
                if (item.screenName == target) {
                    return item
                }
            }
        } catch (e: Throwable) {
            return null
        }
        return null
    }

    suspend fun findProdWidgetDetail(target: String): IKSdkProdWidgetDetailDto? {
        try {
            val result = getProdWidget()
            for (item in result?.data ?: return null) {
                if (item.screenName == target) {
                    return item
                }
            }
        } catch (e: Throwable) {
            return null
        }
        return null
    }

    suspend fun findProdInterDetail(target: String): IKSdkProdInterDetailDto? {
        try {
            val result = getProdInter()
            for (item in result?.data ?: return null) {
                if (item.screenName == target) {
                    return item
                }
            }
        } catch (e: Throwable) {
            return null
        }
        return null
    }

    /**
     * Unlike the other lookups, the matched element type is IKSdkProdHp5Dto itself, taken from the
     * data list of IKSdkHp5Dto.
     */
    suspend fun findProdHp5Detail(detailString: String): IKSdkProdHp5Dto? {
        try {
            val result = getHp5()
            for (item in result?.data ?: return null) {
                if (item.screenName == detailString) {
                    return item
                }
            }
        } catch (e: Throwable) {
            return null
        }
        return null
    }

    /**
     * Reads the same widget config as findProdWidgetDetail but requires two fields to match, so an
     * item with the right screen name and another format is skipped and the scan goes on.
     */
    suspend fun findProdWidgetDetailByFormat(detailString: String, format: IKAdFormat): IKSdkProdWidgetDetailDto? {
        try {
            val result = getProdWidget()
            for (item in result?.data ?: return null) {
                // Example: if format.value equals an item's adFormat and its screenName equals
                // detailString, that item is returned. The same screenName with a different
                // adFormat moves on to the next item.
                if (
                    item.screenName == detailString &&
                    item.adFormat == format.value
                ) {
                    return item
                }
            }
        } catch (e: Throwable) {
            return null
        }
        return null
    }


    @JvmStatic
    suspend fun saveProdInter(dto: IKSdkProdInterDto) {
        // Runs the ProdInterSaveBlock built from dto as the block on the IO dispatcher, so the
        // caller suspends until it completes.
        withContext(Dispatchers.IO, ProdInterSaveBlock(dto))
    }

    /**
     * Replaces rather than merges: all stored open configs are deleted before dto is inserted, so
     * older rows do not remain next to it. A null DAO means nothing is written and no error is
     * raised.
     */
    suspend fun saveProdOpen(dto: IKSdkProdOpenDto) {
        // Room work is moved to the IO dispatcher so the calling thread, which may be the main
        // thread, is not blocked by database access.
        withContext(Dispatchers.IO) {
            getCommonAdsDao()?.apply {
                deleteAllSDKConfigOpen()
                insertConfigOpen(dto)
            }
        }
    }

    suspend fun saveProdReward(dto: IKSdkProdRewardDto) {
        withContext(Dispatchers.IO) { ProdRewardSaveBlock(dto) }
    }

    /**
     * Uses the same delete-then-insert order as saveProdOpen, applied to the NCL table; a null DAO
     * skips both steps.
     */
    suspend fun saveCustomNcl(dto: IKSdkCustomNCLDto) {
        withContext(Dispatchers.IO) {
            getCommonAdsDao()?.apply {
                deleteAllSDKConfigNCL()
                insertConfigNCL(dto)
            }
        }
    }
}
