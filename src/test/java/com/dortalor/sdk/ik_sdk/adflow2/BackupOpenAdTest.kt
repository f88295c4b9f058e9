/*
 * Checks that a returning user's failed app-open ad, with backupAdEnable true in the first-ad
 * config, is replaced by IkmOpenBackUpAdActivity.
 */
package com.dortalor.sdk.ik_sdk.adflow2

import com.dortalor.android.sdk.activity.IkmOpenBackUpAdActivity
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BackupOpenAdTest {
    /**
     * Drops the temporary remote config file property the test set.
     */
    @After
    fun clear() = System.clearProperty("remote.config.file").let {}

    @Test
    fun backupOpenAdShowsWhenTheFirstAdConfigEnablesIt() = OpenAdHost.secondStartOpenAd("open", true, IkmOpenBackUpAdActivity::class.java)
}
