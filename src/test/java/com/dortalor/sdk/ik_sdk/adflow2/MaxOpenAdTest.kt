package com.dortalor.sdk.ik_sdk.adflow2

import com.google.android.gms.ads.AdActivity
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// From the program's start: a returning user's first ad is the open config's AppLovin MAX app-open
// unit, loaded by ads.AdLoader and shown through showAdCoroutine2; closing it goes on to the main screen.
@RunWith(RobolectricTestRunner::class)
class MaxOpenAdTest {
    @After
    fun clear() = System.clearProperty("remote.config.file").let {}

    @Test
    fun maxOpenAdShowsAsTheFirstAd() =
        OpenAdHost.secondStartOpenAd("open", false, AdActivity::class.java, "max", "b5f2e0a1c3d4e6f7")
}
