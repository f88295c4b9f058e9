/*
 * Loads Ad Manager app-open ads. loadCoreAd wraps the caller's listener in an AdLoadResultListener
 * held in a PopupHolder and builds one AppOpenLoadCallback around it. It then starts an
 * AppOpenLoadCoroutine inside loadWithContext, and that coroutine reports through the callback.
 */
package com.dortalor.sdk.ik_sdk.ads2

import app.ui.util.PopupHolder
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.sdk.ik_sdk.ads6.AdMobNetwork
import com.dortalor.sdk.ik_sdk.listener.AdLoadListener
import com.dortalor.sdk.ik_sdk.load.AdLoadResultListener
import com.google.android.gms.ads.AdRequest
import kotlinx.coroutines.CoroutineScope

/**
 * Ad Manager app-open loader: loads an ad unit through AppOpenLoadCoroutine; its ads show as
 * AdMob's do.
 */
class AdLoader : AdMobNetwork(AdNetwork.AD_MANAGER) {
    override suspend fun loadCoreAd(
        scope: CoroutineScope,
        dto: IKAdUnitDto,
        adAlias: String,
        reqIdLog: String,
        adIndex: Int,
        isPreload: Boolean,
        listener: AdLoadListener,
    ) {
        // A null unit id becomes an empty string, and surrounding whitespace is trimmed before the
        // callback and coroutine get it.
        val unitId = dto.adUnitId?.trim().orEmpty()
        val resultListener = PopupHolder().apply { value = AdLoadResultListener(getNetworkName(), dto, listener) }
        // A unit without adPriority is given priority 0.
        val callback = AppOpenLoadCallback(this, resultListener, unitId, PopupHolder(), dto.adPriority ?: 0, dto, scope)
        loadWithContext(listener) { context ->
            AppOpenLoadCoroutine(this, System.currentTimeMillis(), adIndex, unitId, adAlias, context, AdRequest.Builder().build(), callback, null)
        }
    }

    companion object {
        /**
         * Static entry point that routes a message to the given loader's log.
         */
        @JvmStatic
        fun writeLog(loader: AdLoader, message: String) = loader.log(message)
    }
}
