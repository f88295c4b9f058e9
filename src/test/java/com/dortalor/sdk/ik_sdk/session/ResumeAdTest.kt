package com.dortalor.sdk.ik_sdk.session

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import androidx.startup.InitializationProvider
import com.google.android.gms.ads.AdActivity
import com.welnoren.chatgpt_openai.AppHost
import com.welnoren.chatgpt_openai.feature.splash.SplashActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter

// From the program's start: when the app goes to the background and comes back, the resume ad
// (the app-open ad of sdk_data_open) shows, but not within the cool-down after a full-screen ad.
@RunWith(RobolectricTestRunner::class)
class ResumeAdTest {
    private val started = LinkedHashSet<Activity>()

    private fun controllerOf(activity: Activity): ActivityController<*> = ReflectionHelpers.callConstructor(
        ActivityController::class.java, ClassParameter.from(Activity::class.java, activity), ClassParameter.from(Intent::class.java, activity.intent))

    /** The user leaves the app and comes back to [main]; returns the ad screen the app then opens, if any. */
    private fun backAndForth(main: Activity): Intent? {
        // Every started screen stops; one that finished on the way (the splash) ends, as on Android.
        for (activity in started.toList()) controllerOf(activity).pause().stop().also { if (activity.isFinishing) it.destroy() }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        controllerOf(main).restart().resume()
        val end = System.currentTimeMillis() + 3_000
        while (shadowOf(main).peekNextStartedActivity() == null && System.currentTimeMillis() < end) AppHost.settle(1)
        return shadowOf(main).nextStartedActivity
    }

    @Test
    fun resumeAdShowsAfterTheCoolDown() {
        // Robolectric creates no manifest providers: start AndroidX Startup's (ProcessLifecycleOwner), as Android does.
        Robolectric.setupContentProvider(InitializationProvider::class.java)
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityStarted(activity: Activity) { started.add(activity) }
            override fun onActivityStopped(activity: Activity) { started.remove(activity) }
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
        val main = AppHost.launch(SplashActivity::class.java)
        // The first ad, closed on the way, started the 30 s cool-down.
        assertNull(backAndForth(main))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30))
        val ad = backAndForth(main)
        assertEquals("ca-app-pub-3940256099942544/9257395921", ad?.getStringExtra("adUnitId"))
        // The user closes the resume ad: its own cool-down runs, after which the next one shows.
        Robolectric.buildActivity(AdActivity::class.java, ad).setup().also { it.get().finish() }.pause().stop().destroy()
        assertNull(backAndForth(main))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30))
        assertEquals(AdActivity::class.java.name, backAndForth(main)?.component?.className)
    }
}
