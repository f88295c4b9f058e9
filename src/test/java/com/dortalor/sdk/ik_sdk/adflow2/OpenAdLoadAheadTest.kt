package com.dortalor.sdk.ik_sdk.adflow2

import com.google.android.gms.ads.AdActivity
import com.welnoren.chatgpt_openai.AppHost
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// From the program's start: once the first ad (an app-open ad of the "start" adapter) is closed,
// the app-open store loads the next open ad ahead (AdLoadCoroutine: the "start" group for "inapp",
// loadFirstAdCoroutine) and keeps it ready.
@RunWith(RobolectricTestRunner::class)
class OpenAdLoadAheadTest {
    @After
    fun clear() = System.clearProperty("remote.config.file").let {}

    @Test
    fun closedOpenAdLoadsTheNextAhead() {
        OpenAdHost.secondStartOpenAd("open", false, AdActivity::class.java, "admob", "ca-app-pub-3940256099942544/9257395921", "start")
        AppHost.settle()
        assertTrue(runBlocking { AdConfigStore.loadValue() })
    }
}
