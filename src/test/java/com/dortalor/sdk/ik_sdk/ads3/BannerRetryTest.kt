package com.dortalor.sdk.ik_sdk.ads3

import android.os.Looper
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto
import com.dortalor.sdk.ik_sdk.ad_callbacks.AdHolder
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// From the program's start: after the main screen's banner shows, the screen's next banner loads in
// the background and the next show takes it; a show that meets such a load (READY_CURRENT_AD)
// passes BannerRetryListener, which shows again once the load ends.
@RunWith(RobolectricTestRunner::class)
class BannerRetryTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun install() = BannerHost.install()
    }

    @Test
    fun showMeetingTheLoadingBannerRetries() {
        val slot = BannerHost.start()
        val holder = slot.adHolder!!
        val item = IKSdkProdWidgetDetailDto(screenName = "main_banner")
        idle(2_000) { false }
        val preloaded = showNext(holder) { AdManager.show("main_banner", item, holder, false, false) }
        val retried = showNext(holder) {
            AdManager.loadSilently("main_banner", SilentBannerLoadListener())
            AdManager.show("main_banner", item, holder, true, false)
        }
        assertNotSame(preloaded, retried)
        assertSame(retried.loadedAd, slot.getChildAt(0))
    }

    private fun showNext(holder: AdHolder, action: () -> Unit): IKSdkBaseLoadedAd {
        val shown = holder.loadedAd
        action()
        idle(10_000) { holder.loadedAd !== shown }
        assertNotSame(shown, holder.loadedAd)
        return holder.loadedAd!!
    }

    private fun idle(millis: Long, done: () -> Boolean) {
        val end = System.currentTimeMillis() + millis
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }
}
