/*
 * Shows a native full-screen ad for one placement after a chain of checks: preloader readiness,
 * container visibility, a widget config for NATIVE_FULL or else NATIVE, and that config being
 * enabled. A readiness failure goes to adHost.notifyShowFail, and each later failure goes to
 * NativeFullShowCallback.onAdShowFail before returning. When every check passes, the previous ad
 * is cleared, analytics are set and a layout is secured, and NativeFullScreenController renders
 * the ad with a NativeFullListener.
 */
package com.dortalor.sdk.ik_sdk.ad_callbacks

import android.view.View

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.pub.IKAdFormat
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode

import com.dortalor.sdk.ik_sdk.session.AdPreloader
import com.dortalor.sdk.ik_sdk.nativefull.NativeFullScreenController

import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Shows a native full-screen ad for a placement.
 */
internal class NativeFullShower(
    private val adHost: AdHolder,
    private val placement: String
) {
    companion object {
        /** Show-fail message for [IKSdkErrorCode.USER_PREMIUM]. */
        fun describeShowFail(): String =
            "showFail: ${IKSdkErrorCode.USER_PREMIUM}"
    }

    suspend fun show() {
        if (!AdPreloader.instance.awaitReady()) {
            adHost.reportEvent("loadAdFS") { describeShowFail() }
            // The passed SupervisorJob becomes the new coroutine's parent, so it is not cancelled
            // with adHost.scope's job, and show returns without waiting for the notification.
            adHost.scope.launch(SupervisorJob()) {
                adHost.notifyShowFail(IKAdError(IKSdkErrorCode.USER_PREMIUM))
            }
            return
        }

        adHost.recordPlacement("ad_placement", placement)

        val callback = NativeFullShowCallback(adHost, placement)

        // Early return: gate 1 — container visibility
        adHost.container?.takeIf { it.visibility == View.GONE }?.let {
            // Only GONE fails this check; INVISIBLE passes, and so does a null container.
            callback.onAdShowFail(IKAdError(IKSdkErrorCode.VIEW_GROUP_NOT_VISIBLE, "6"))
            return
        }

        // Early return: gate 2 — no widget detail found for NATIVE_FULL or NATIVE
        val dto = adHost.repositoryFlow.value?.findProdWidgetDetailByFormat(
            placement,
            IKAdFormat.NATIVE_FULL
        ) ?: adHost.repositoryFlow.value?.findProdWidgetDetailByFormat(
            placement,
            IKAdFormat.NATIVE
        ) ?: run {
            // This also fires when repositoryFlow has no value yet, since both lookups then yield
            // null.
            callback.onAdShowFail(IKAdError(IKSdkErrorCode.NO_SCREEN_ID_AD))
            return
        }

        // Early return: gate 3 — widget detail is disabled
        if (dto.enable != true) {
            // A null enable flag counts as disabled.
            callback.onAdShowFail(IKAdError(IKSdkErrorCode.DISABLE_SHOW))
            return
        }

        // This runs only once every check has passed, so a failed show leaves the earlier ad in
        // place.
        adHost.clearPrevious()

        // Setup analytics context
        adHost.analytics.apply {
            // The qualified this is needed because inside apply, a plain placement resolves to the
            // analytics property.
            this.placement = this@NativeFullShower.placement
            this.adType = "native_full"
        }
        adHost.analytics.trackShowStart(placement)

        // Create layout if not passed in
        val layout = adHost.layout ?: adHost.ensureLayout() ?: run {
            val caError = IKAdError(IKSdkErrorCode.VIEW_GROUP_NULL, "5")
            adHost.analytics.trackSdkFail("unknown", placement, "unknown", caError)
            callback.onAdShowFail(caError)
            return
        }
        // Stored back so later code reading adHost.layout, such as LoadedAdDestroyer's NativeAd
        // branch, sees the layout used for this show.
        adHost.layout = layout

        // Render via persistent controller
        NativeFullScreenController.instance.showAdWithListener(
            placement,
            dto,
            NativeFullListener(adHost, placement, callback, dto),
            true,
            true
        )
    }

}
