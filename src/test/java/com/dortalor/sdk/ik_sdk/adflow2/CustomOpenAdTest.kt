/*
 * Checks that when the start screen's open format is native and backup is off, the failed app-open
 * ad gives way to IkmOpenAdActivity.
 */
package com.dortalor.sdk.ik_sdk.adflow2

import com.dortalor.android.sdk.activity.IkmOpenAdActivity
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CustomOpenAdTest {
    @After
    fun clear() = System.clearProperty("remote.config.file").let {}

    @Test
    fun customNativeOpenAdShowsWhenTheScreensOpenAdIsANative() = OpenAdHost.secondStartOpenAd("native", false, IkmOpenAdActivity::class.java)
}
