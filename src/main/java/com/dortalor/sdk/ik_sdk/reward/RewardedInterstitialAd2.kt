/*
 * Singleton controller for the rewarded-interstitial format, supplying an AdMob controller and an
 * ad-manager controller to BaseAdController and leaving the default and fallback slots null.
 * requestAd builds a priority list from the ads already loaded on both networks in a background
 * coroutine, then passes that list to an AdRequester to pick and show one. show instead runs the
 * base showLoadedAd on the main dispatcher. fetchRewardInter polls the repository for the format's
 * config and remembers the last one found.
 */
package com.dortalor.sdk.ik_sdk.reward

import android.app.Activity
import app.ui.util.AdRequestState
import app.ui.util.PopupHolder
import com.dortalor.sdk.ik_sdk.ads.AdAnalytics
import com.dortalor.sdk.ik_sdk.listener.AdShowListener
import com.dortalor.sdk.ik_sdk.reward.AdsCallback
import app.ui.util.AdsListener
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.pub.IKAdFormat
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.SDKAdPriorityDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkRewardInterDto
import com.dortalor.sdk.ik_sdk.ads2.AdManagerImpl
import com.dortalor.sdk.ik_sdk.ads6.AdMobManagerImpl
import com.dortalor.sdk.ik_sdk.cache.AdDataRepository
import com.dortalor.sdk.ik_sdk.listener.AdsShowListener
import com.dortalor.sdk.ik_sdk.load.AdController
import com.dortalor.sdk.ik_sdk.load.BaseAdController
import com.dortalor.sdk.ik_sdk.session.AdLogger
import com.dortalor.sdk.ik_sdk.session.launchWithSupervisorJob
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay

object RewardedInterstitialAd2 : BaseAdController() {
    private val TAG = "IKRewardedInterstitialC"
    /**
     * Lazy, so each controller is created on first use and the same instance then serves both the
     * manager getters and collectLoadedAds.
     */
    private val adMobController by lazy { AdMobManagerImpl() }
    private val adManagerController by lazy { AdManagerImpl() }
    override val adFormat = IKAdFormat.REWARD_INTER
    override val defaultManager: AdController?
        get() = null
    override val adManager: AdController?
        get() = adManagerController
    override val fallbackManager: AdController?
        get() = null
    override val adMobManager: AdController?
        get() = adMobController
    private val rewardInterAnalytics = RewardedInterstitialAdType()
    override val analytics: AdAnalytics
        get() = rewardInterAnalytics

    /**
     * Each call gets its own PopupHolder, so popup state is not shared between shows.
     */
    override fun showListener(callback: AdsCallback): AdShowListener = RewardedInterShowCallback(callback, PopupHolder())

    fun requestAd(
        activity: Activity?,
        screenName: String?,
        callback: AdsShowListener?
    ) {
        logShowAds { "$screenName, start run" }

        // One state object per request, given to the requester and to showBestAd alike.
        val requestState = AdRequestState()
        val adRequester = AdRequester(callback, requestState)
        val loadedAds = ArrayList<SDKAdPriorityDto>()
        // Collection runs on Dispatchers.Default and the list fills in order, AdMob entries first
        // and ad-manager entries after them, before showBestAd reads it.
        controllerScope.launchWithSupervisorJob(Dispatchers.Default) {
            // Gather the priorities of the ads already loaded on each network before showing one.
            collectLoadedAds(loadedAds, AdNetwork.AD_MOB, 0)
            collectLoadedAds(loadedAds, AdNetwork.AD_MANAGER, 0)
            adRequester.showBestAd(activity, screenName, loadedAds, requestState)
        }

    }

    /** collectLoadedAds under the name the compiled frames call. */
    @JvmStatic
    suspend fun loadPriorities(priorities: ArrayList<SDKAdPriorityDto>, network: AdNetwork, count: Int) =
        collectLoadedAds(priorities, network, count)

    /**
     * Appends to the given list without clearing it, adding one entry per loaded ad tagged with
     * the network's value; any other network adds nothing.
     */
    suspend fun collectLoadedAds(
        priorities: ArrayList<SDKAdPriorityDto>,
        network: AdNetwork,
        count: Int
    ) {
        val ads: List<IKSdkBaseLoadedAd> = when (network) {
            AdNetwork.AD_MOB -> adMobController.getLoadedAds(false, count)
            AdNetwork.AD_MANAGER -> adManagerController.getLoadedAds(false, count)
            else -> emptyList()
        }
        for (ad in ads) {
            priorities.add(SDKAdPriorityDto(network.value, ad.adPriority, ad.showPriority))
        }
    }

    // Tries up to 4 times, 500 ms apart, then falls back to the last cached config.
    override suspend fun fetchRewardInter(): IKSdkRewardInterDto? {
        // Worst case: four misses each followed by a 500 ms delay, so about 2000 ms pass before
        // falling back.
        repeat(4) {
            val dto = AdDataRepository.getRewardInter()
            if (dto != null) {
                cachedDto = dto
                return dto
            }
            delay(500)
        }
        // Returns null if no config has ever been cached.
        return cachedDto as IKSdkRewardInterDto?
    }


    /**
     * The message lambda is only run inside AdLogger's lambda, so building it costs nothing unless
     * the logger evaluates it.
     */
    private fun logAction(action:String, msg: () -> Any) {
        AdLogger.log(TAG){"$action:${msg()}"}
    }

    /** logAction as the show callback calls it (RewardedInterShowCallback). */
    @JvmStatic
    fun log(action: String, msg: () -> Any?) = logAction(action) { msg().toString() }

    private fun logShowAds(msg: () -> Any) {
        AdLogger.log(TAG) { "showAds:${msg()}" }
    }

    fun show(activity: Activity?, screenName: String, callback: AdsCallback?, listener: AdsListener?) {
        logAction("showRewardedAd") { "screen=$screenName start run" }
        // Returns at once; the show runs later in a coroutine on the main dispatcher.
        controllerScope.launchWithSupervisorJob(Dispatchers.Main) {
            showLoadedAd(activity, callback, screenName)
        }
    }

}
