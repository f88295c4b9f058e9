package com.dortalor.sdk.ik_sdk.session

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
}
