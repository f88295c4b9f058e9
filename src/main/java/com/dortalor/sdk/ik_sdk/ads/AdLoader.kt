package com.dortalor.sdk.ik_sdk.ads

import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxAdRevenueListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxAppOpenAd
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto
import com.dortalor.sdk.ik_sdk.listener.AdListener2
import com.dortalor.sdk.ik_sdk.listener.AdLoadListener
import com.dortalor.sdk.ik_sdk.listener.AdLoadListener2
import com.dortalor.sdk.ik_sdk.listener.AdapterLoadListener
import com.dortalor.sdk.ik_sdk.load.AdController
import com.dortalor.sdk.ik_sdk.load.AdLoadResultListener
import com.dortalor.sdk.ik_sdk.tracking.AdTracker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * AppLovin MAX app-open loader: loads the open config's MAX units once the MAX SDK has started
 * (adPollingCoroutine) and keeps the loaded MaxAppOpenAd until showAdCoroutine2 shows it, as the
 * AdMob and Ad Manager open ads load and show.
 */
class AdLoader : AdController(AdNetwork.AD_MAX) {
    /** Whether this loader's open ad is on screen. */
    var isAdShowing = false

    /** The raw display events of the ad being shown go here as well (the loaded ad's own listener). */
    var listener: AdListener2? = null

    val adName: String
        get() = getNetworkName()

    val adFormat: String
        get() = getAdType()

    override fun getAdType(): String = "open"

    override suspend fun loadCoreAd(
        scope: CoroutineScope,
        dto: IKAdUnitDto,
        adAlias: String,
        reqIdLog: String,
        adIndex: Int,
        isPreload: Boolean,
        listener: AdLoadListener,
    ) = load(scope, dto, adAlias, reqIdLog, adIndex, isPreload, listener)

    /** Loads one MAX open ad unit; the loaded ad goes into the store, [listener] hears the result. */
    suspend fun load(
        scope: CoroutineScope,
        dto: IKAdUnitDto,
        adAlias: String,
        reqIdLog: String,
        adIndex: Int,
        isPreload: Boolean,
        listener: AdLoadListener,
    ) {
        val unitId = dto.adUnitId?.trim().orEmpty()
        val result = AdLoadResultListener(getNetworkName(), dto, listener)
        loadWithContext(listener) { context ->
            val start: suspend CoroutineScope.() -> Unit = {
                trackLoadStart(this@AdLoader, System.currentTimeMillis(), adIndex, unitId, adAlias)
                val ad = MaxAppOpenAd(unitId, context)
                ad.setListener(object : MaxAdListener {
                    override fun onAdLoaded(maxAd: MaxAd) {
                        log("loadCoreAd onAdLoaded")
                        result.onAdLoaded(this@AdLoader, scope, createLoadedAd(adIndex, ad, dto), unitId, null)
                    }

                    override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
                        log("loadCoreAd onAdFailedToLoad, $adUnitId")
                        result.onAdFailed(this@AdLoader, IKAdError(error), unitId)
                    }

                    override fun onAdDisplayed(maxAd: MaxAd) {}

                    override fun onAdHidden(maxAd: MaxAd) {}

                    override fun onAdClicked(maxAd: MaxAd) {}

                    override fun onAdDisplayFailed(maxAd: MaxAd, error: MaxError) {}
                })
                ad.loadAd()
            }
            start
        }
    }

    /** Loads the adapter's units once the MAX SDK has started (adPollingCoroutine). */
    override fun loadAd(scope: CoroutineScope, dto: IKAdapterDto, listener: AdapterLoadListener) {
        scope.launch {
            adPollingCoroutine(scope, dto, object : AdLoadListener2 {
                override fun onAdLoaded() = listener.onAdLoaded(getNetworkName())

                override fun onAdLoadFail(error: IKAdError) = listener.onError(getNetworkName(), error)
            })
        }
    }

    /** Loads the adapter's units by priority until one fills; [listener] hears the outcome. */
    fun loadAdapter(scope: CoroutineScope, adapter: IKAdapterDto, listener: AdLoadListener2?) {
        super.loadAd(scope, adapter, object : AdapterLoadListener {
            override fun onAdLoaded(adNetwork: String) {
                listener?.onAdLoaded()
            }

            override fun onError(adNetwork: String, error: IKAdError) {
                listener?.onAdLoadFail(error)
            }
        })
    }

    /** The best ready ad, taken out of the store, with up to [count] ads kept ready (GetNextAdTask). */
    suspend fun awaitAd(count: Int): IKSdkBaseLoadedAd? = getReadyAd(count)

    /** Each paid event of the shown ad at [screen] becomes a revenue event (analytics and Adjust). */
    fun createRevenueListener(screen: String): MaxAdRevenueListener = MaxAdRevenueListener { ad ->
        AdTracker.trackAdRevenue(getNetworkName(), ad.revenue, "USD", ad.adUnitId, getNetworkName(), getAdType(), screen)
    }

    /** The shown ad is gone (dismissed or failed): its listener goes with it. */
    fun afterShow() {
        listener = null
    }
}
