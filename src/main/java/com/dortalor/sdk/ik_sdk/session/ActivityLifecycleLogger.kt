package com.dortalor.sdk.ik_sdk.session

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * The activity callbacks AppInitializer registers: each activity created or resumed is tracked
 * by ResumeAdManager (the resume ad shows on the latest one), and dropped when destroyed.
 */
internal class ActivityLifecycleLogger : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        ResumeAdManager.trackActivity(activity)
    }

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {
        ResumeAdManager.trackActivity(activity)
    }

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {
        ResumeAdManager.removeActivity(activity)
    }
}
