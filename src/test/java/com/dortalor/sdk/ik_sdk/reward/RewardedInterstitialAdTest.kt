package com.dortalor.sdk.ik_sdk.reward

import android.view.View
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkRewardInterDto
import com.dortalor.sdk.ik_sdk.cache.AdDataRepository
import com.google.android.gms.ads.rewarded.RewardedPlaceholder
import com.welnoren.chatgpt_openai.AppHost
import com.welnoren.chatgpt_openai.feature.splash.SplashActivity
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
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
}
