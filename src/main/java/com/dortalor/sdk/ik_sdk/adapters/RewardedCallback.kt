/*
 * Relays FairBid's rewarded callbacks for one placement to this SDK's load and show listeners.
 * Availability answers the shared result listener once, then clears it. show must come before the
 * display events: it records the show listener, screen and ad those events read, and takes back
 * FairBid's single rewarded listener.
 */
package com.dortalor.sdk.ik_sdk.adapters

import android.app.Activity
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.sdk.ik_sdk.listener.AdShowListener
import com.dortalor.sdk.ik_sdk.load.AdController
import com.dortalor.sdk.ik_sdk.load.AdLoadResultListener
import com.fyber.fairbid.ads.ImpressionData
import com.fyber.fairbid.ads.Rewarded
import com.fyber.fairbid.ads.rewarded.RewardedListener
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

/**
 * FairBid's rewarded listener for one requested placement: its availability answers the load,
 * and the loaded ad is this callback, which shows the placement and relays the show events (the
 * reward only on a completion FairBid reports as rewarded).
 */
internal class RewardedCallback(
    private val adapter: FairBidAdapter,
    private val callbackRef: Ref.ObjectRef<RewardedCallback>,
    private val adIndex: Int,
    private val dto: IKAdUnitDto,
    private val resultListener: Ref.ObjectRef<AdLoadResultListener>,
    private val scope: CoroutineScope,
    private val adAlias: String,
) : RewardedListener, AdController.AdShower {
    private var showListener: AdShowListener? = null
    private var screen = ""
    private var shownAd: IKSdkBaseLoadedAd? = null

    init {
        // Publishes this instance through the shared ref as soon as it is built.
        callbackRef.element = this
    }

    override fun onRequestStart(placementId: String, requestId: String) = adapter.logMessage("onRequestStart $placementId")

    override fun onAvailable(placementId: String) {
        // A unit without adPriority is ranked by its index; a null adPriority at index 2 gives
        // priority 2.
        val ad = adapter.createLoadedAd(dto.adPriority ?: adIndex, this, dto)
        resultListener.element?.onAdLoaded(adapter, scope, ad, placementId, null)
        // Cleared after one answer, so a later availability event for this request reports
        // nothing.
        resultListener.element = null
    }

    override fun onUnavailable(placementId: String) {
        resultListener.element?.onAdFailed(adapter, IKAdError(IKSdkErrorCode.NO_AD_FROM_SERVER), placementId)
        resultListener.element = null
    }

    override fun show(activity: Activity?, screen: String, ad: IKSdkBaseLoadedAd, listener: AdShowListener) {
        showListener = listener
        this.screen = screen
        shownAd = ad
        // FairBid keeps one rewarded listener; the shown placement's callback takes it back.
        Rewarded.setRewardedListener(this)
        // The unit id is trimmed, and a null id becomes an empty string.
        Rewarded.show(dto.adUnitId?.trim().orEmpty(), activity)
    }

    override fun onShow(placementId: String, impressionData: ImpressionData?) {
        // Before show has recorded an ad, the event is dropped, since onShowed needs that ad's
        // priority and uuid.
        val ad = shownAd ?: return
        showListener?.onShowed(adapter.sourceName(), screen, adAlias, ad.adPriority, ad.uuid)
    }

    override fun onClick(placementId: String) {
        // These events do nothing until show sets a listener, and they send an empty uuid when no
        // ad was recorded.
        showListener?.onClick(adapter.sourceName(), screen, adAlias, shownAd?.uuid.orEmpty())
    }

    override fun onCompletion(placementId: String, userRewarded: Boolean) {
        // A completion that FairBid does not mark as rewarded passes nothing on.
        if (userRewarded) showListener?.onAdRewarded(adapter.sourceName(), screen, adAlias, shownAd?.uuid.orEmpty())
    }

    override fun onHide(placementId: String) {
        showListener?.onDismiss(adapter.sourceName(), screen, adAlias, shownAd?.uuid.orEmpty())
    }

    override fun onShowFailure(placementId: String, impressionData: ImpressionData?) {
        // Every show failure is reported as SHOWING_FAIL, and FairBid's impression data is not
        // passed on.
        showListener?.onShowFail(adapter.sourceName(), screen, adAlias, IKAdError(IKSdkErrorCode.SHOWING_FAIL))
    }
}
