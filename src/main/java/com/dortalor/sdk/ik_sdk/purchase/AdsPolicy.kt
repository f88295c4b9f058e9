package com.dortalor.sdk.ik_sdk.purchase

import common.core.util.ResultFlag
import com.dortalor.android.sdk.data.dto.pub.SdkIapPackageDto
import com.dortalor.android.sdk.data.dto.sdk.data.UserBillingDetail
import com.dortalor.sdk.ik_sdk.cache.AdDataRepository
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Ad state the billing side consults: set while a rewarded ad is on screen; and the owned IAP
 * packages whose products remove ads.
 */
object AdsPolicy {
    @JvmField
    var isShowingRewardAd: Any? = null

    /**
     * The owned IAP packages: the app's products and the remote config's that [holder]'s billing
     * manager holds a checked purchase of ([loadIapPackages] in IapPackageLoader.kt), less those
     * whose order the remote config's purchase_user_ignore list ends (PurchaseHistoryScanJob).
     */
    suspend fun loadIapPackages(holder: ConfigHolder?): ArrayList<SdkIapPackageDto> {
        val packages = ArrayList<SdkIapPackageDto>()
        val subIds = ArrayList<String>()
        val inAppIds = ArrayList<String>()
        val billing = holder ?: BillingFacade.instance
        loadIapPackages(false, subIds, inAppIds, billing, packages, ResultFlag(), ResultFlag())
        @Suppress("UNCHECKED_CAST")
        val ignored = withContext(Dispatchers.IO) { AdDataRepository.getCommonAdsDao()?.getAllUserBilling() as List<UserBillingDetail>? }.orEmpty()
        packages.removeAll(PurchaseHistoryScanJob(ignored, ArrayList(), SimpleDateFormat("yyyy-MM-dd", Locale.US), inAppIds, subIds, billing)().toSet())
        return packages
    }
}
