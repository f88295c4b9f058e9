package com.dortalor.sdk.ik_sdk.session

import com.dortalor.sdk.ik_sdk.purchase.AdsRemovalChecker
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson

/**
 * Reads the product-id lists the remote config names (JSON arrays of strings).
 */
object AdPreloader {
    fun getStringList(key: String): List<String> =
        runCatching { Gson().fromJson(FirebaseRemoteConfig.getInstance().getString(key), Array<String>::class.java)?.toList() }
            .getOrNull().orEmpty()

    suspend fun loadIds(key: String): List<String> = getStringList(key)

    // The premium gate of the ad formats: false when a purchase removed the ads.
    suspend fun awaitPreload(): Boolean = !AdsRemovalChecker().check()
}
