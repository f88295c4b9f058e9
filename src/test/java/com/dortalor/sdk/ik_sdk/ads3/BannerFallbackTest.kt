package com.dortalor.sdk.ik_sdk.ads3

import com.applovin.mediation.ads.MaxAdView
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// From the program's start with a remote config whose banner networks both have a blank unit: AdMob
// fails, the next network (Ad Manager) fails, and the backup banner unit (MAX) is shown.
@RunWith(RobolectricTestRunner::class)
class BannerFallbackTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun install() = BannerHost.install { config ->
            config.put("sdk_data_banner", config.getString("sdk_data_banner").replace(Regex("\"adUnitId\": \"[^\"]*\""), "\"adUnitId\": \"\""))
        }

        @JvmStatic
        @AfterClass
        fun uninstall() = BannerHost.uninstall()
    }

    @Test
    fun failedNetworksFallBackToBackupUnit() {
        val slot = BannerHost.start()
        assertTrue(slot.getChildAt(0) is MaxAdView)
        val shown = slot.adHolder!!.loadedAd!!
        assertEquals("max", shown.adNetwork)
        assertTrue(shown.isBackup())
    }
}
