/*
 * Settings kept as @JvmField properties of one object, so Java callers read and assign them as
 * plain static fields and every reader sees the same value.
 */
package com.dortalor.sdk.ik_sdk.controller

import com.dortalor.android.sdk.data.dto.pub.IKAdFormat
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkFirstAdDto

/**
 * The SDK's build-time settings: which parts start, the first-ad default and the names of the
 * revenue events.
 */
object AdSdkConfig {
    @JvmField
    var firebaseEnabled: Boolean = true

    @JvmField
    var enableResumeAd: Boolean = true

    /**
     * Defaults to a first ad of the open-ad format; assigning a new dto replaces it whole.
     */
    @JvmField
    var firstAdDto: IKSdkFirstAdDto = IKSdkFirstAdDto(adFormat = IKAdFormat.OPEN.value)

    @JvmField
    var revenueEvent: String = "ad_revenue_sdk"

    @JvmField
    var revenueEventAlt: String = "ad_impression"

    @JvmField
    var revenueEventExtra: String = "ad_revenue_sdk_all"

    @JvmField
    var adTypeRevenueEvent: String = "ad_revenue_by_type"

    @JvmField
    var adjustPixel5Revenue: Boolean = false

    /**
     * Both checks read firebaseEnabled alone, so setting it false makes each return false.
     */
    @JvmStatic
    fun isEnabled(): Boolean = firebaseEnabled

    /**
     * Same result as isEnabled, since no separate start flag exists.
     */
    @JvmStatic
    fun isStartEnabled(): Boolean = firebaseEnabled
}
