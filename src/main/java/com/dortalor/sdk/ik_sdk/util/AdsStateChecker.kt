package com.dortalor.sdk.ik_sdk.util

import com.dortalor.sdk.ik_sdk.session.AdPreloader

/** The premium gate of the ad flows (AdPreloader.awaitPreload) under the name the inline collapse controller calls. */
object AdsStateChecker {
    suspend fun isReadyToLoad(): Boolean = AdPreloader.awaitPreload()
}
