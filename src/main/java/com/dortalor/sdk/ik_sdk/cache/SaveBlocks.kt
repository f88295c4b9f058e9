/*
 * Wraps each config write as an object or function that captures one DTO. When run, it asks
 * AdDataRepository.getCommonAdsDao() for the DAO, empties the matching table and inserts the DTO.
 * The delete has to come first, since in the reverse order the delete would remove the row just
 * written. When the DAO lookup yields null the apply block is skipped: nothing is written, no
 * error is raised, and the old row stays. The last two classes only clear a table.
 */
package com.dortalor.sdk.ik_sdk.cache

import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkAudioIconDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBackupAdDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBannerCollapseCustomDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBannerCollapseDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBannerDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBannerInlineDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkFirstAdDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkInterDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkNativeDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkOpenDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdInterDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdRewardDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDto
import kotlinx.coroutines.CoroutineScope

// The save blocks replace one config row of the SDK database (delete all, then insert), the way
// the config loaders store what they parsed from remote config.

internal class ProdInterSaveBlock(private val dto: IKSdkProdInterDto) : suspend (CoroutineScope) -> Unit {
    /**
     * Its suspend (CoroutineScope) -> Unit type lets an instance be handed over wherever a suspend
     * block taking a scope is expected. The work is the same clear-then-insert, here for
     * IKSdkProdInterDto.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        AdDataRepository.getCommonAdsDao()?.apply {
            deleteAllSDKConfigInter()
            insertConfigInter(dto)
        }
    }
}

// Functions under these names: their callers (ProdRewardLoader, ProdWidgetLoader,
// ProdWidgetConfigLoader) run them as the body of withContext, not as objects to invoke.
@Suppress("FunctionName")
internal suspend fun ProdRewardSaveBlock(dto: IKSdkProdRewardDto) {
    // Callable only from suspending code. With no DAO it returns at once, having written nothing.
    AdDataRepository.getCommonAdsDao()?.apply {
        deleteAllSDKConfigReward()
        insertConfigReward(dto)
    }
}

/**
 * Shaped like ProdRewardSaveBlock, for IKSdkProdWidgetDto: clear first, then insert the given dto.
 */
@Suppress("FunctionName")
internal suspend fun ProdWidgetSaveBlock(dto: IKSdkProdWidgetDto) {
    AdDataRepository.getCommonAdsDao()?.apply {
        deleteAllSDKConfigWidget()
        insertConfigWidget(dto)
    }
}

/**
 * The dto is fixed when the object is built, and invoke takes no arguments, so saver() writes that
 * same dto each time it is called. A different backup needs a new instance.
 */
internal class BackupAdSaver(private val dto: IKSdkBackupAdDto) {
    suspend operator fun invoke() {
        AdDataRepository.getCommonAdsDao()?.apply {
            deleteAllBackup()
            insertBackup(dto)
        }
    }
}

/**
 * Same pattern for IKSdkAudioIconDto. Calling it twice repeats both steps with the same dto.
 */
internal class AudioIconSaver(private val dto: IKSdkAudioIconDto) {
    suspend operator fun invoke() {
        AdDataRepository.getCommonAdsDao()?.apply {
            deleteAllSDKAudioIcon()
            insertSDKAudioIcon(dto)
        }
    }
}

/**
 * One instance per IKSdkBannerDto. The delete runs first, so it cannot undo the insert.
 */
internal class BannerSyncAction(private val dto: IKSdkBannerDto) {
    suspend operator fun invoke() {
        AdDataRepository.getCommonAdsDao()?.apply {
            deleteAllSDKBanner()
            insertSDKBanner(dto)
        }
    }
}

/**
 * Same clear-then-insert for IKSdkBannerCollapseDto; a null DAO makes it a silent no-op.
 */
internal class BannerCollapseSyncAction(private val dto: IKSdkBannerCollapseDto) {
    suspend operator fun invoke() {
        AdDataRepository.getCommonAdsDao()?.apply {
            deleteAllSDKBannerCollapse()
            insertSDKBannerCollapse(dto)
        }
    }
}

/**
 * Same clear-then-insert for IKSdkBannerCollapseCustomDto.
 */
internal class BannerCollapseCustomSyncAction(private val dto: IKSdkBannerCollapseCustomDto) {
    suspend operator fun invoke() {
        AdDataRepository.getCommonAdsDao()?.apply {
            deleteAllSDKBannerCollapseCustom()
            insertSDKBannerCollapseCustom(dto)
        }
    }
}

/**
 * Writes IKSdkInterDto with the same two DAO calls and runs nothing beyond them.
 */
internal class InterPreload(private val dto: IKSdkInterDto) {
    suspend operator fun invoke() {
        AdDataRepository.getCommonAdsDao()?.apply {
            deleteAllSDKInter()
            insertSDKInter(dto)
        }
    }
}

/**
 * Writes IKSdkOpenDto the same way; nothing beyond the two DAO calls runs.
 */
internal class OpenPreload(private val dto: IKSdkOpenDto) {
    suspend operator fun invoke() {
        AdDataRepository.getCommonAdsDao()?.apply {
            deleteAllSDKOpen()
            insertSDKOpen(dto)
        }
    }
}

/**
 * Writes IKSdkNativeDto the same way.
 */
internal class NativePreload(private val dto: IKSdkNativeDto) {
    suspend operator fun invoke() {
        AdDataRepository.getCommonAdsDao()?.apply {
            deleteAllSDKNative()
            insertSDKNative(dto)
        }
    }
}

/**
 * Writes IKSdkBannerInlineDto the same way.
 */
internal class InlineBannerPreload(private val dto: IKSdkBannerInlineDto) {
    suspend operator fun invoke() {
        AdDataRepository.getCommonAdsDao()?.apply {
            deleteAllSDKBannerInline()
            insertSDKBannerInline(dto)
        }
    }
}

/**
 * Writes IKSdkFirstAdDto the same way.
 */
internal class FirstAdPreload(private val dto: IKSdkFirstAdDto) {
    suspend operator fun invoke() {
        AdDataRepository.getCommonAdsDao()?.apply {
            deleteAllSDKFirstAd()
            insertSDKFirstAd(dto)
        }
    }
}

// Clears the stored open-ad defaults before new ones are written.
internal class RefreshSdkDataTask {
    /**
     * With no DAO, nothing is deleted and the previous defaults stay in place.
     */
    suspend operator fun invoke() {
        AdDataRepository.getCommonAdsDao()?.deleteAllDefaultOpen()
    }
}

// Clears the stored purchase-ignore list before the new one is written.
internal class UserBillingSaveBlock {
    /**
     * Takes no DTO and only deletes. It does nothing when the DAO lookup returns null.
     */
    suspend operator fun invoke() {
        AdDataRepository.getCommonAdsDao()?.deleteAllUserBilling()
    }
}
