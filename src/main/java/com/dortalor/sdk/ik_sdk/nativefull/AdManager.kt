package com.dortalor.sdk.ik_sdk.nativefull

import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.pub.IKAdFormat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/** The registry of loaded native ads. */
internal object AdManager {
    @JvmField
    val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    private val loadedAds = ArrayList<IKSdkBaseLoadedAd>()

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
