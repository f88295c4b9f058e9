package com.dortalor.sdk.ik_sdk.purchase

/**
 * Ad state the billing side consults: set while a rewarded ad is on screen.
 */
object AdsPolicy {
    @JvmField
    var isShowingRewardAd: Any? = null
}
