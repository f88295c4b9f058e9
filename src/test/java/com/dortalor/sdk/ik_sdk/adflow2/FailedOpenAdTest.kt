package com.dortalor.sdk.ik_sdk.adflow2

import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FailedOpenAdTest {
    @After
    fun clear() = System.clearProperty("remote.config.file").let {}

    @Test
    fun failedOpenAdWithNoStandInLetsTheSplashGoOn() = OpenAdHost.secondStartOpenAd("open", false, null)
}
