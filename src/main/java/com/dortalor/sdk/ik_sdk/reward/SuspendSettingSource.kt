package com.dortalor.sdk.ik_sdk.reward

import android.app.Activity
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
