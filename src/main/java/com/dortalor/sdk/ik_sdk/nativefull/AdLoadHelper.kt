package com.dortalor.sdk.ik_sdk.nativefull

import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.sdk.ik_sdk.load.BaseLoadController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** What becomes of a native ad a network loader has just loaded. */
object AdLoadHelper {
    /** Weighs [loadedAd] for the best-ad slot (UpdateBestLoadedAdCoroutine), then keeps it in [controller]'s store. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    suspend fun loadAd(controller: BaseLoadController, loadedAd: IKSdkBaseLoadedAd) {
        withContext(Dispatchers.Default, UpdateBestLoadedAdCoroutine(loadedAd, null) as suspend CoroutineScope.() -> Unit)
        controller.keepLoadedAd(loadedAd)
    }
}
