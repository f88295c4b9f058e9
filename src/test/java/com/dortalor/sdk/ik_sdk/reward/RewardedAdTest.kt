/*
 * Drives SuspendSettingSource at the "chat_detail" placement through a failing show, a preload and
 * two shows. The callback writes each event as a string into heard, which is cleared before each
 * phase, so every assertion compares an exact ordered list. showAndClose shows the ad, waits for
 * "showed", optionally lets it play, clicks its one Close view and waits for "dismissed". The
 * failing show must come before the reward config is inserted.
 */
package com.dortalor.sdk.ik_sdk.reward

import android.app.Activity
import android.view.View
import app.ui.util.AdLoadCallback
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkRewardDto
import com.dortalor.sdk.ik_sdk.cache.AdDataRepository
import com.google.android.gms.ads.rewarded.RewardedPlaceholder
import com.welnoren.chatgpt_openai.AppHost
import com.welnoren.chatgpt_openai.feature.splash.SplashActivity
import java.time.Duration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

// From the program's start: the app's screen asks the rewarded controller for an ad at a placement.
@RunWith(RobolectricTestRunner::class)
class RewardedAdTest {
    private val heard = ArrayList<String>()
    private val callback = object : AdsCallback {
        override fun onAdsShowed() { heard.add("showed") }
        override fun onAdsRewarded() { heard.add("rewarded") }
        override fun onAdsDismiss() { heard.add("dismissed") }
        override fun onAdsShowFail(error: IKAdError) { heard.add("fail ${error.code}") }
    }

    /**
     * Polls check, settling one round between tries, for up to 10 s. On timeout it returns quietly
     * and leaves the failure to the next assertion.
     */
    private fun waitFor(check: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!check() && System.currentTimeMillis() < end) AppHost.settle(1)
    }

    private fun showAndClose(activity: Activity, watched: Boolean) {
        heard.clear()
        SuspendSettingSource.showAd(activity, "chat_detail", callback)
        waitFor { "showed" in heard }
        // Advancing the main looper by PLAY_MS lets the ad play to its end. When watched is false,
        // the close comes before that point.
        if (watched) ShadowLooper.idleMainLooper(RewardedPlaceholder.PLAY_MS, java.util.concurrent.TimeUnit.MILLISECONDS)
        val close = ArrayList<View>()
        activity.window.decorView.findViewsWithText(close, "Close", View.FIND_VIEWS_WITH_TEXT)
        // single() throws unless exactly one Close view is on screen.
        close.single().performClick()
        waitFor { "dismissed" in heard }
    }

    @Test
    fun rewardOnlyWhenWatchedToTheEnd() {
        val activity = AppHost.launch(SplashActivity::class.java)
        // No reward config yet: the load fails and the caller hears it.
        SuspendSettingSource.showAd(activity, "chat_detail", callback)
        waitFor { heard.isNotEmpty() }
        // With no config in the DAO, the only event is a fail carrying the NO_DATA_TO_LOAD_AD
        // code.
        assertEquals(listOf("fail ${IKSdkErrorCode.NO_DATA_TO_LOAD_AD.code}"), heard)

        val unit = IKAdUnitDto("ca-app-pub-3940256099942544/5224354917", 1)
        // One "admob" adapter with enablePreload set to true, holding a single ad unit.
        val config = IKSdkRewardDto(1).apply { adapters = listOf(IKAdapterDto("admob", 1, 1, enablePreload = true, adData = listOf(unit))) }
        // Blocks until the insert is done on the IO dispatcher, so the config is stored before the
        // load below reads it.
        runBlocking(Dispatchers.IO) { AdDataRepository.getCommonAdsDao()?.insertSDKReward(config) }
        // Loaded ahead (the reward dialog's call), as the adapter allows: the caller hears it once, and the show needs no load.
        heard.clear()
        SuspendSettingSource.loadAd(object : AdLoadCallback {
            override fun onAdLoaded() { heard.add("loaded") }
            override fun onAdLoadFail(error: IKAdError) { heard.add("load fail ${error.code}") }
        })
        waitFor { heard.isNotEmpty() }
        assertEquals(listOf("loaded"), heard)
        // After the preload, loadValue(false) is expected to report true.
        assertTrue(runBlocking { SuspendSettingSource.loadValue(false) })
        showAndClose(activity, watched = true)
        // A watched ad puts "rewarded" between "showed" and "dismissed".
        assertEquals(listOf("showed", "rewarded", "dismissed"), heard)
        showAndClose(activity, watched = false)
        // An ad closed early gives no "rewarded".
        assertEquals(listOf("showed", "dismissed"), heard)
    }
}
