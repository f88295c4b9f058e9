package com.dortalor.sdk.ik_sdk.session

import com.dortalor.sdk.ik_sdk.purchase.AdsRemovalChecker

/** The SDK's gate on ads: none shows to a user who bought their removal (AdsRemovalChecker). */
object IKSdkBaseLoader {
    @JvmField
    val instance = this

    suspend fun canShowAds(): Boolean = !AdsRemovalChecker().check()
}
