package com.dortalor.sdk.ik_sdk.session

import android.content.Context
import app.ui.util.ListConfigDataSource
import androidx.core.content.pm.PackageInfoCompat
import com.dortalor.android.sdk.data.dto.pub.IKRemoteConfigValue
import com.dortalor.sdk.ik_sdk.config.RemoteConfigHolder
import com.dortalor.sdk.ik_sdk.listener.AdLoadListener2
import com.dortalor.sdk.ik_sdk.prefs.DataPrefs
import com.dortalor.sdk.ik_sdk.repository.AppContextHolder
import com.dortalor.sdk.ik_sdk.tracking.EventSender
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson

/**
 * Reads the product-id lists the remote config names (JSON arrays of strings), and keeps the
 * count of app starts the tracking events report.
 */
object AdPreloader : ListConfigDataSource {
    fun getStringList(key: String): List<String> =
        runCatching { Gson().fromJson(FirebaseRemoteConfig.getInstance().getString(key), Array<String>::class.java)?.toList() }
            .getOrNull().orEmpty()

    suspend fun loadIds(key: String): List<String> = getStringList(key)

    // loadIds under the names the config frames resume (ListConfigDataContinuation, ResultContinuation).
    override suspend fun getListConfigData(key: String?): List<String> = loadIds(key.orEmpty())

    suspend fun process(key: String?): List<String> = loadIds(key.orEmpty())

    /** The remote config values ([RemoteConfigHolder.values]). */
    val values: HashMap<String, IKRemoteConfigValue>
        get() = RemoteConfigHolder.values

    @JvmField
    val instance: AdPreloader = this

    // Loads the full-screen ad of [key] ahead of its show: the interstitial placement's units (the
    // open store loads when it shows); [listener] hears loaded or failed.
    fun preload(key: String?, listener: AdLoadListener2) {
        com.dortalor.sdk.ik_sdk.ads4.AdController.requestAd(key.orEmpty(), listener)
    }

    // The premium gate of every ad load and show: true while ads have not been removed by a
    // purchase (AdBlockedCheck); the other names are the same gate as the ad flows call it.
    suspend fun awaitPreload(): Boolean = AdBlockedCheck().check()

    suspend fun preload(): Boolean = awaitPreload()

    suspend fun canLoad(): Boolean = awaitPreload()

    suspend fun canLoadAd(): Boolean = awaitPreload()

    suspend fun isReady(): Boolean = awaitPreload()

    suspend fun awaitReady(): Boolean = awaitPreload()

    // Counts this start of the app in the SDK's data preferences.
    @JvmStatic
    fun load(context: Context): Any {
        if (AppContextHolder.context == null) {
            AppContextHolder.context = context.applicationContext
        }
        DataPrefs.putLong("ik_sdk_start_count", readCount(context) + 1)
        return Unit
    }

    @JvmStatic
    fun readCount(context: Context?): Long =
        DataPrefs.preferences?.getLong("ik_sdk_start_count", 0L) ?: 0L

    @JvmStatic
    fun sendEvent(eventName: String) {
        EventSender.sendEvent(eventName, false)
    }

    // The first start has no open ad ready yet, so the first ad is an interstitial.
    @JvmStatic
    fun shouldUseInterFormat(context: Context?): Boolean = readCount(context) <= 1L

    @JvmStatic
    fun getVersionCode(context: Context?): Long {
        val ctx = context ?: return 0L
        return PackageInfoCompat.getLongVersionCode(ctx.packageManager.getPackageInfo(ctx.packageName, 0))
    }
}
