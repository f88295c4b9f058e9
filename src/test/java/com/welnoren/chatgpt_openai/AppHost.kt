package com.welnoren.chatgpt_openai

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/**
 * Does the host's part under Robolectric: starts an activity, runs the main looper until the
 * screen settles and launches each activity the app starts, as Android would.
 */
object AppHost {
    fun settle(rounds: Int = 20) {
        repeat(rounds) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(10)
        }
        ShadowLooper.idleMainLooper()
    }

    /**
     * Launches [start] and follows the activities it starts; returns the one shown last. Unless
     * [firstRun], the onboarding counts as done (the pref the start flow reads), so the start
     * reaches the main screen. A full-screen ad that shows on the way is closed, as its user would.
     */
    fun launch(start: Class<out Activity>, firstRun: Boolean = false): Activity {
        if (!firstRun) app.ui.util.AppPreferences.setFirstOpenApp(false)
        val started = mutableListOf(Robolectric.buildActivity(start).setup())
        settle()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // The splash always moves on (to an ad, the onboarding or the main screen); how soon depends
        // on the SDK's start jobs, so it is given up to 30 s.
        val end = System.currentTimeMillis() + 30_000
        while (true) {
            val shown = started.last()
            if (shown.get() is com.google.android.gms.ads.AdActivity) {
                shown.pause().stop().destroy()
                started.remove(shown)
                settle()
            }
            val next = app.nextStartedActivity ?: started.firstNotNullOfOrNull { shadowOf(it.get()).nextStartedActivity }
            if (next == null) {
                if (shown.get() !is com.welnoren.chatgpt_openai.feature.splash.SplashActivity || System.currentTimeMillis() > end) break
                // Time passes on the main looper too, as on a device: the splash's waits (its
                // first-ad config poll, the first ad's timeout) are delays there.
                ShadowLooper.idleMainLooper(10, java.util.concurrent.TimeUnit.MILLISECONDS)
                Thread.sleep(10)
                continue
            }
            val cls = Class.forName(next.component!!.className).asSubclass(Activity::class.java)
            started.add(Robolectric.buildActivity(cls, next).setup())
            settle()
        }
        return started.last().get()
    }

    /** The visible views of [activity], one line each: depth, id, class and text. */
    fun describe(activity: Activity): String {
        val out = StringBuilder("activity: ${activity.javaClass.name}\n")
        fun walk(v: View, depth: Int) {
            if (v.visibility != View.VISIBLE) return
            val id = if (v.id != View.NO_ID && v.id ushr 24 != 0) runCatching { v.resources.getResourceEntryName(v.id) }.getOrDefault("${v.id}") else "-"
            val text = (v as? TextView)?.text?.let { " \"$it\"" } ?: ""
            out.append("  ".repeat(depth)).append(id).append(' ').append(v.javaClass.name).append(text).append('\n')
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i), depth + 1)
        }
        walk(activity.window.decorView.findViewById(android.R.id.content), 0)
        return out.toString()
    }
}
