/*
 * Loads AdMob app-open ads and relays the events of a shown ad. The class is open and takes
 * adNetwork as a parameter, so a subclass can reuse it under another network. loadAd follows the
 * same path as the rewarded loader: a trimmed unit id, an AdLoadResultListener in a Ref.ObjectRef,
 * an AppOpenLoadCallback, and an AppOpenLoadRoutine run by loadWithContext.
 * createPaidEventListener reports each paid event as revenue in currency units, dividing
 * valueMicros by 1,000,000, so 1,500,000 micros becomes 1.5. AppOpenFullScreenCallback forwards
 * the shown ad's full-screen lifecycle to the show listener.
 */
package com.dortalor.sdk.ik_sdk.ads6

import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.sdk.ik_sdk.listener.AdLoadListener
import com.dortalor.sdk.ik_sdk.listener.AdShowListener
import com.dortalor.sdk.ik_sdk.load.AdController
import com.dortalor.sdk.ik_sdk.load.AdLoadResultListener
import com.dortalor.sdk.ik_sdk.tracking.AdTracker
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.appopen.AppOpenAd
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

/**
 * AdMob app-open loader: loads an ad unit through AppOpenLoadRoutine and keeps the loaded ad until
 * AppOpenAdShower shows it. The Ad Manager loader (ads2.AdLoader) shares the rest.
 */
open class AdMobNetwork(adNetwork: AdNetwork = AdNetwork.AD_MOB) : AdController(adNetwork) {
    /**
     * A public view of the network name, read by AppOpenFullScreenCallback for every event it
     * relays.
     */
    val adNetworkName: String
        get() = getNetworkName()

    override fun getAdType(): String = "open"

    override suspend fun loadCoreAd(
        scope: CoroutineScope,
        dto: IKAdUnitDto,
        adAlias: String,
        reqIdLog: String,
        adIndex: Int,
        isPreload: Boolean,
        listener: AdLoadListener,
    ) = loadAd(scope, dto, adAlias, reqIdLog, adIndex, isPreload, listener)

    suspend fun loadAd(
        scope: CoroutineScope,
        dto: IKAdUnitDto,
        adAlias: String,
        reqIdLog: String,
        adIndex: Int,
        isPreload: Boolean,
        listener: AdLoadListener,
    ) {
        // Surrounding whitespace is trimmed and a null id becomes an empty string.
        val unitId = dto.adUnitId?.trim().orEmpty()
        val resultListener = Ref.ObjectRef<AdLoadResultListener>().apply { element = AdLoadResultListener(getNetworkName(), dto, listener) }
        // The callback's index is the unit's adPriority, or 0 when that is null; the routine below
        // receives adIndex instead.
        val callback = AppOpenLoadCallback(this, resultListener, unitId, Ref.ObjectRef(), dto.adPriority ?: 0, dto, scope)
        loadWithContext(listener) { context ->
            AppOpenLoadRoutine(this, System.currentTimeMillis(), adIndex, unitId, adAlias, context, AdRequest.Builder().build(), callback, null)
        }
    }

    /** Each paid event of the shown ad becomes a revenue event (analytics and Adjust). */
    fun createPaidEventListener(ad: AppOpenAd?, screen: String): OnPaidEventListener = OnPaidEventListener { value ->
        AdTracker.trackAdRevenue(getNetworkName(), value.valueMicros / 1_000_000.0, value.currencyCode, ad?.adUnitId, getNetworkName(), "open", screen)
    }

    companion object {
        /**
         * A static bridge that lets code outside the class write to this network's log.
         */
        @JvmStatic
        fun logMessage(network: AdMobNetwork, message: String) {
            network.log(message)
        }
    }
}

/** Relays a shown app-open ad's full-screen events to the show listener. */
internal class AppOpenFullScreenCallback(
    private val network: AdMobNetwork,
    private val listener: AdShowListener,
    private val screen: String,
    private val ad: IKSdkBaseLoadedAd,
) : FullScreenContentCallback() {
    /**
     * "show__" followed by the priority, e.g. "show__2" for priority 2; every relayed event
     * carries this name.
     */
    private val scriptName = "show__${ad.adPriority}"

    /**
     * Of the relayed events, only showed also passes the ad's priority on its own.
     */
    override fun onAdShowedFullScreenContent() =
        listener.onAdShowed(network.adNetworkName, screen, scriptName, ad.adPriority, ad.uuid)

    override fun onAdImpression() = listener.onAdImpression(network.adNetworkName, screen, scriptName, ad.uuid)

    override fun onAdClicked() = listener.onAdClicked(network.adNetworkName, screen, scriptName, ad.uuid)

    /**
     * The dismiss is logged before the listener hears it.
     */
    override fun onAdDismissedFullScreenContent() {
        network.log("showAdOnAdDismissedFullScreenContent")
        listener.onAdDismiss(network.adNetworkName, screen, scriptName, ad.uuid)
    }

    /**
     * The GMA AdError is wrapped in IKAdError before it is relayed.
     */
    override fun onAdFailedToShowFullScreenContent(adError: AdError) =
        listener.onAdShowFailed(network.adNetworkName, screen, scriptName, IKAdError(adError))
}
