package com.dortalor.sdk.ik_sdk.nativefull

import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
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

    /** Takes [ad] out of the registry once it is shown or destroyed. */
    fun removeLoadedAd(ad: IKSdkBaseLoadedAd) {
        synchronized(loadedAds) { loadedAds.remove(ad) }
    }
}
