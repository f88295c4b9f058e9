package com.dortalor.sdk.ik_sdk.nativefull

import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.pub.IKAdFormat
import com.dortalor.sdk.ik_sdk.config.SdkGlobals
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/** The registry of loaded native ads. */
internal object AdManager {
    @JvmField
    val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    private val loadedAds = ArrayList<IKSdkBaseLoadedAd>()

    /** The highest-priority native ad loaded while the best-ad setting is on (UpdateBestLoadedAdCoroutine keeps it). */
    @JvmField
    var bestLoadedAd: IKSdkBaseLoadedAd? = null

    /**
     * The best-ad setting: the remote config's "best_ad_config" JSON object ("enable": true keeps
     * only the best loaded native ad); null when unset or malformed.
     */
    @JvmStatic
    fun getBestAdConfig(): HashMap<*, *>? = runCatching {
        Gson().fromJson(SdkGlobals.remoteConfig()?.getString("best_ad_config"), HashMap::class.java)
    }.getOrNull()

    @JvmStatic
    fun registerLoadedAd(ad: IKSdkBaseLoadedAd?) {
        if (ad != null) synchronized(loadedAds) { loadedAds.add(ad) }
    }

    /** registerLoadedAd under the name the MAX native load callback calls. */
    @JvmStatic
    fun track(ad: IKSdkBaseLoadedAd?) = registerLoadedAd(ad)

    /** A loaded native full-screen ad ready to show, left in its network's store; null for other formats. */
    @JvmStatic
    fun getLoadedAd(format: IKAdFormat): IKSdkBaseLoadedAd? = loadedAdOf(format, false)

    /** getLoadedAd under the names the banner and native widget listeners call: the ad a failed show falls back to. */
    @JvmStatic
    fun findFormatConfig(format: IKAdFormat): IKSdkBaseLoadedAd? = getLoadedAd(format)

    @JvmStatic
    fun findBackupAd(format: IKAdFormat): IKSdkBaseLoadedAd? = getLoadedAd(format)

    /** As getLoadedAd, taking the ad out of its store. */
    fun takeLoadedAd(format: IKAdFormat): IKSdkBaseLoadedAd? = loadedAdOf(format, true)

    private fun loadedAdOf(format: IKAdFormat, remove: Boolean): IKSdkBaseLoadedAd? {
        if (format != IKAdFormat.NATIVE_FULL) return null
        return NativeFullScreenController.run { listOfNotNull(admobController, managerController, maxController) }
            .firstNotNullOfOrNull { it.getLoadedAds(remove, 1).firstOrNull() }
    }

    /** Takes [ad] out of the registry once it is shown or destroyed. */
    fun removeLoadedAd(ad: IKSdkBaseLoadedAd) {
        synchronized(loadedAds) { loadedAds.remove(ad) }
    }
}
