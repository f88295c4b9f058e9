package com.dortalor.sdk.ik_sdk.reward

import android.app.Activity
import app.ui.util.AdLoadCallback
import app.ui.util.AdManager
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.pub.IKAdFormat
import com.dortalor.android.sdk.data.dto.sdk.SDKAdPriorityDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBaseDto
import com.dortalor.sdk.ik_sdk.adapters.FairBidAdapter
import com.dortalor.sdk.ik_sdk.ads.AdAnalytics
import com.dortalor.sdk.ik_sdk.ads2.RewardedAdLoader
import com.dortalor.sdk.ik_sdk.cache.AdDataRepository
import com.dortalor.sdk.ik_sdk.load.AdController
import com.dortalor.sdk.ik_sdk.load.BaseAdController
import com.dortalor.sdk.ik_sdk.session.AdLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The rewarded-ad controller: AdMob, Ad Manager and FairBid rewarded ads of the reward config. The app asks
 * it for an ad at a screen (showAd); the reward reaches the caller's AdsCallback only when the
 * network reports it earned.
 */
object SuspendSettingSource : BaseAdController() {
    private const val TAG = "IKRewardController"
    private val adMobController = RewardedAdLoader(AdNetwork.AD_MOB)
    private val adManagerController = RewardedAdLoader(AdNetwork.AD_MANAGER)
    private val fairBidAdapter = FairBidAdapter()
    private val rewardAnalytics = RewardAdType()
    override val adFormat = IKAdFormat.REWARD
    override val adMobManager: AdController
        get() = adMobController
    override val adManager: AdController
        get() = adManagerController
    override val fallbackManager: AdController
        get() = fairBidAdapter
    override val analytics: AdAnalytics
        get() = rewardAnalytics

    override suspend fun loadConfig(): IKSdkBaseDto? = AdDataRepository.getReward()

    /** The callers of loadAd, under the format's name; each hears its load's end once (LoadAdListener). */
    val loadCallbacks = AdManager(TAG)

    /** Loads a rewarded ad ahead of its show (AdLoadAction); [callback] hears loaded or failed once. */
    @Suppress("UNCHECKED_CAST")
    fun loadAd(callback: AdLoadCallback?) {
        loadCallbacks.callbacks[adFormat.value] = callback
        controllerScope.launch(block = AdLoadAction(this, loadCallbacks, null) as suspend CoroutineScope.() -> Unit)
    }

    @JvmStatic
    fun log(action: String, message: () -> Any?) = AdLogger.log(TAG) { "$action:${message()}" }

    /** Shows a rewarded ad at screen, loading one first when none is ready. */
    fun showAd(activity: Activity?, screen: String, callback: AdsCallback?) {
        log("showAd") { "$screen start" }
        controllerScope.launch { showLoadedAd(activity, callback, screen) }
    }

    @JvmStatic
    suspend fun loadPriorities(priorities: ArrayList<SDKAdPriorityDto>, network: AdNetwork, count: Int) {
        for (ad in managerOf(network.value)?.getLoadedAds(false, count).orEmpty()) {
            priorities.add(SDKAdPriorityDto(network.value, ad.adPriority, ad.showPriority))
        }
    }
}
