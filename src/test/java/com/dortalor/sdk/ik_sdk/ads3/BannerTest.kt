package com.dortalor.sdk.ik_sdk.ads3

import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import android.widget.TextView
import com.google.android.gms.ads.AdView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// From the program's start: the main screen's adsViewBanner asks the SDK for its banner, which the
// remote config's first network (AdMob, whose show priority 2 ranks above Ad Manager's 1) loads and
// the view shows, until the screen is destroyed.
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
        // The screen's end destroys its banner (WidgetLifecycleObserver, LoadedAdDestroyer).
        ((slot.context as ComponentActivity).lifecycle as LifecycleRegistry).handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        assertEquals(0, slot.childCount)
        assertEquals(0, banner.childCount)
        assertNull(slot.adHolder)
    }
}
