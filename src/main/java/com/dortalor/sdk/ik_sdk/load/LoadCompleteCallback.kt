package com.dortalor.sdk.ik_sdk.load

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto
import com.dortalor.sdk.ik_sdk.listener.AdLoadListener2
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope

/** An adapter of a format's config as AdLoadCoroutine iterates them. */
typealias IKSdkLoadAdInfo = IKAdapterDto

/** Completes [result] with whether the load it was registered for (BaseAdController.register, its format's loads) loaded an ad. */
class LoadCompleteCallback(private val result: CompletableDeferred<Boolean>) : AdLoadListener2 {
    override fun onAdLoaded() {
        result.complete(true)
    }

    override fun onAdLoadFail(error: IKAdError) {
        result.complete(false)
    }
}

/** Preloads the first enabled-preload adapter that loads (PreloadFirstEnabledTask); false when none did. */
suspend fun preloadFirstEnabled(adapters: Iterator<IKAdapterDto>, loader: BaseAdController, scope: CoroutineScope): Boolean =
    PreloadFirstEnabledTask(adapters, loader, scope).run()
