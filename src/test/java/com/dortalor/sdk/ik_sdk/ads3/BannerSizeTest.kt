package com.dortalor.sdk.ik_sdk.ads3

import com.google.android.gms.ads.AdView
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// From the program's start on a 392 dp wide xxhdpi screen: the main screen's widget setting asks
// for a "manual_width" banner of 540 px, which the SDK turns into a 180 dp wide inline adaptive
// banner (540 px / density 3); the screen's own width would give 392 dp.
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w392dp-h800dp-xxhdpi")
class BannerSizeTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun install() = BannerHost.install { config ->
            config.put("prod_data_widget", config.getString("prod_data_widget").replace("{\"adType\": \"adaptive\"}", "{\"adType\": \"manual_width\", \"width\": 540}"))
        }

        @JvmStatic
        @AfterClass
        fun uninstall() = BannerHost.uninstall()
    }

    @Test
    fun manualWidthIsScaledByDensity() {
        assertEquals(180, (BannerHost.start().getChildAt(0) as AdView).adSize!!.width)
    }
}
