/*
 * Shows a loaded app-open ad for AdLoader once awaitAd yields one, and reports
 * NOT_VALID_ADS_TO_SHOW if it does not. Before calling showAd, it attaches a revenue listener and
 * a ShowAdListener that holds two teardown actions. Dismissal and show failure both clear
 * isAdShowing, destroy the ad, detach its listeners, call afterShow and null loadedAd.
 */
package com.dortalor.sdk.ik_sdk.ads

import com.applovin.mediation.ads.MaxAppOpenAd
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.sdk.ik_sdk.listener.AdShowListener
import kotlin.jvm.internal.Ref

suspend fun AdLoader.showAdCoroutine2(
    showListener: AdShowListener,
    screenName: String,
) {
    // A null result, or a result whose loadedAd is null, ends in the failure branch below.
    val ad = awaitAd(4)
    val maxAd = if (ad != null) ad.loadedAd as MaxAppOpenAd? else null

    if (maxAd == null || ad == null) {
        showListener.onAdShowFail(adFormat, screenName, "show_", IKAdError(IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW))
        log("not valid Ad")
        return
    }

    (ad.loadedAd as MaxAppOpenAd?)?.setRevenueListener(createRevenueListener(screenName))

    log("showAd start show")

    // Actions shared with the listener, which may replace or clear them.
    val dismissAction = Ref.ObjectRef<(() -> Unit)?>()
    // onAdDismiss runs before teardown, and loadedAd is nulled last because each earlier step
    // reads it.
    dismissAction.element = {
        isAdShowing = false
        showListener.onAdDismiss(adName, screenName, "show__${ad.adPriority}", ad.uuid)
        (ad.loadedAd as MaxAppOpenAd?)?.destroy()
        (ad.loadedAd as MaxAppOpenAd?)?.setListener(null)
        (ad.loadedAd as MaxAppOpenAd?)?.setRevenueListener(null)
        afterShow()
        ad.loadedAd = null
    }

    val showFailAction = Ref.ObjectRef<((IKAdError?) -> Unit)?>()
    // Here teardown runs before onAdShowFail, and a null error is replaced by a SHOWING_FAIL error
    // prefixed with adName.
    showFailAction.element = { error ->
        isAdShowing = false
        (ad.loadedAd as MaxAppOpenAd?)?.destroy()
        (ad.loadedAd as MaxAppOpenAd?)?.setListener(null)
        (ad.loadedAd as MaxAppOpenAd?)?.setRevenueListener(null)
        afterShow()
        ad.loadedAd = null
        val code = IKSdkErrorCode.SHOWING_FAIL
        showListener.onAdShowFail(
            adName,
            screenName,
            "show__${ad.adNetwork}_${ad.adPriority}",
            error ?: IKAdError(code.code, "$adName ${code.message}")
        )
    }

    (ad.loadedAd as MaxAppOpenAd?)?.setListener(
        ShowAdListener(this, showListener, screenName, ad, dismissAction, showFailAction)
    )

    this.listener = ad.listener
    (ad.loadedAd as MaxAppOpenAd?)?.showAd()
}
