package com.dortalor.sdk.ik_sdk.ads3

import android.app.Activity
import android.os.Looper
import android.view.ViewGroup
import app.ui.util.AdShowListener
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.widgets.IkmWidgetAdView
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.admanager.AdManagerAdView
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// From the program's start, a widget set up as a collapsible banner whose setting ranks a blank
// AdMob unit first and an Ad Manager unit next: the AdMob load fails and ends its wait as not shown,
// then Ad Manager's loadCoreAd loads a collapsible banner, shown in the widget.
@RunWith(RobolectricTestRunner::class)
class BannerCollapseAdManagerTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun install() = BannerHost.install { config ->
            config.put("sdk_data_bn_cl", """{"idAuto": 1, "label": "banner_collapse", "adapters": [
                {"adNetwork": "admob", "showPriority": 2, "adPriority": 1, "adData": [{"adUnitId": "", "adPriority": 1}]},
                {"adNetwork": "admanager", "showPriority": 1, "adPriority": 1, "adData": [{"adUnitId": "/6499/example/adaptive-banner", "adPriority": 1}]}]}""")
        }

        @JvmStatic
        @AfterClass
        fun uninstall() = BannerHost.uninstall()
    }

    @Test
    fun failedAdMobThenAdManagerCollapsibleBannerShown() {
        val activity = BannerHost.start().context as Activity
        val widget = IkmWidgetAdView(activity)
        activity.findViewById<ViewGroup>(android.R.id.content).addView(widget)
        val events = ArrayList<String>()
        widget.loadAd("main_collapse", object : AdShowListener {
            override fun onAdShowed() { events += "showed" }
            override fun onAdShowFail(error: IKAdError) { events += "fail ${error.code}" }
        })
        val end = System.currentTimeMillis() + 10_000
        while (events.isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(listOf("showed"), events)
        val banner = widget.getChildAt(0) as AdManagerAdView
        assertEquals("bottom", banner.lastRequest.getNetworkExtrasBundle(AdMobAdapter::class.java).getString("collapsible"))
    }
}
