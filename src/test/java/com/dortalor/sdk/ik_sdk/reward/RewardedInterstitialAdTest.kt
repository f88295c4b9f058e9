package com.dortalor.sdk.ik_sdk.reward

import android.view.View
import app.ui.util.AdLoadCallback
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkRewardDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkRewardInterDto
import com.dortalor.sdk.ik_sdk.cache.AdDataRepository
import com.google.android.gms.ads.rewarded.RewardedPlaceholder
import com.welnoren.chatgpt_openai.AppHost
import com.welnoren.chatgpt_openai.feature.splash.SplashActivity
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

// From the program's start: a rewarded interstitial at a placement. Ad Manager ranks first but its
// unit is blank, so its load fails and the AdMob ad is the one shown.
@RunWith(RobolectricTestRunner::class)
class RewardedInterstitialAdTest {
    @Test
    fun fallsBackByPriorityAndRewardsAWatchedAd() {
        val activity = AppHost.launch(SplashActivity::class.java)
        val config = IKSdkRewardInterDto(1).apply {
            adapters = listOf(
                IKAdapterDto("admanager", 2, 2, adData = listOf(IKAdUnitDto(" ", 2))),
                IKAdapterDto("admob", 1, 1, adData = listOf(IKAdUnitDto("ca-app-pub-3940256099942544/5354046379", 1))),
            )
        }
        runBlocking(Dispatchers.IO) { AdDataRepository.getCommonAdsDao()?.insertSDKRewardInter(config) }
        val heard = ArrayList<String>()
        RewardedInterstitialAd2.show(activity, "chat_detail", object : AdsCallback {
            override fun onAdsShowed() { heard.add("showed") }
            override fun onAdsRewarded() { heard.add("rewarded") }
            override fun onAdsDismiss() { heard.add("dismissed") }
            override fun onAdsShowFail(error: IKAdError) { heard.add("fail ${error.code}") }
        }, null)
        val end = System.currentTimeMillis() + 10_000
        while (heard.isEmpty() && System.currentTimeMillis() < end) AppHost.settle(1)
        ShadowLooper.idleMainLooper(RewardedPlaceholder.PLAY_MS, TimeUnit.MILLISECONDS)
        val close = ArrayList<View>()
        activity.window.decorView.findViewsWithText(close, "Close", View.FIND_VIEWS_WITH_TEXT)
        close.single().performClick()
        AppHost.settle()
        assertEquals(listOf("showed", "rewarded", "dismissed"), heard)
    }

    // A rewarded interstitial load running meanwhile is another format's: a rewarded load, whose
    // adapter may not load ahead, hears that none of its own ran, not the other's ad. (Here, as no
    // rewarded ad was shown, no rewarded load of its own runs on.)
    @Test
    fun loadHearsOnlyItsOwnFormat() {
        AppHost.launch(SplashActivity::class.java)
        val reward = IKSdkRewardDto(1).apply { adapters = listOf(IKAdapterDto("admob", 1, 1, adData = listOf(IKAdUnitDto("ca-app-pub-3940256099942544/5224354917", 1)))) }
        val other = IKSdkRewardInterDto(1).apply { adapters = listOf(IKAdapterDto("admob", 1, 1, adData = listOf(IKAdUnitDto("ca-app-pub-3940256099942544/5354046379", 1)))) }
        runBlocking(Dispatchers.IO) { AdDataRepository.getCommonAdsDao()?.run { insertSDKReward(reward); insertSDKRewardInter(other) } }
        CoroutineScope(Dispatchers.Unconfined).launch { RewardedInterstitialAd2.loadAd() }
        val heard = ArrayList<String>()
        SuspendSettingSource.loadAd(object : AdLoadCallback {
            override fun onAdLoaded() { heard.add("loaded") }
            override fun onAdLoadFail(error: IKAdError) { heard.add("load fail ${error.code}") }
        })
        // The other load waits for the main thread, which runs only once the rewarded load has begun.
        Thread.sleep(500)
        val end = System.currentTimeMillis() + 10_000
        while (heard.isEmpty() && System.currentTimeMillis() < end) AppHost.settle(1)
        assertEquals(listOf("load fail ${IKSdkErrorCode.NO_AD_FROM_SERVER.code}"), heard)
    }
}
