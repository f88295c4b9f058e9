package com.dortalor.sdk.ik_sdk.ads3

import android.view.ViewGroup
import android.widget.TextView
import com.google.android.gms.ads.AdView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// From the program's start: the main screen's adsViewBanner asks the SDK for its banner, which the
// remote config's first network (AdMob) loads and the view shows.
@RunWith(RobolectricTestRunner::class)
class BannerTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun install() = BannerHost.install()
    }

    @Test
    fun mainScreenShowsBannerOfFirstNetwork() {
        val slot = BannerHost.start()
        val banner = slot.getChildAt(0)
        assertTrue(banner is AdView)
        assertEquals("Ad", ((banner as ViewGroup).getChildAt(0) as TextView).text.toString())
        assertEquals("admob", slot.adHolder!!.loadedAd!!.adNetwork)
    }
}
