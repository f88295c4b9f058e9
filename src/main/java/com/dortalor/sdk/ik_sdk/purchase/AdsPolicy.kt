package com.dortalor.sdk.ik_sdk.purchase

import common.core.util.ResultFlag
import com.dortalor.android.sdk.data.dto.pub.SdkIapPackageDto

/**
 * Ad state the billing side consults: set while a rewarded ad is on screen; and the owned IAP
 * packages whose products remove ads.
 */
object AdsPolicy {
    @JvmField
    var isShowingRewardAd: Any? = null

    /**
     * The owned IAP packages: the app's products and the remote config's that [holder]'s billing
     * manager holds a checked purchase of ([loadIapPackages] in IapPackageLoader.kt).
     */
    suspend fun loadIapPackages(holder: ConfigHolder?): ArrayList<SdkIapPackageDto> {
        val packages = ArrayList<SdkIapPackageDto>()
        loadIapPackages(false, ArrayList(), ArrayList(), holder ?: BillingFacade.instance, packages, ResultFlag(), ResultFlag())
        return packages
    }
}
