/*
 * Runs one open-ad scenario through OpenAdHost.secondStartOpenAd for the "admanager" network on
 * AdActivity, and clears the remote-config property after each test.
 */
package com.dortalor.sdk.ik_sdk.adflow2

import com.google.android.gms.ads.AdActivity
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AdManagerOpenAdTest {
    @After
    fun clear() = System.clearProperty("remote.config.file").let {}

    @Test
    fun adManagerOpenAdShowsAsTheFirstAd() =
        OpenAdHost.secondStartOpenAd("open", false, AdActivity::class.java, "admanager", "/6499/example/app-open")
}
