/*
 * After two half-second waits, relaunches the app's launcher activity on a new, cleared-top task,
 * unless a relaunch was cancelled along the way.
 */
package com.dortalor.sdk.ik_sdk.ui

import android.content.Intent
import com.dortalor.android.sdk.activity.IkmLoadingAdActivity
import kotlinx.coroutines.delay

class LoadingLaunchTask(private val activity: IkmLoadingAdActivity) {
    suspend fun execute() {
        delay(500)
        // Checking after each wait lets skipRelaunch, set at any point in the first second, clear
        // needRelaunch before the launch decision.
        if (activity.skipRelaunch) activity.needRelaunch = false
        delay(500)
        if (activity.skipRelaunch) activity.needRelaunch = false
        // Bring the app's own launcher activity back to the front
        if (activity.needRelaunch) {
            val launchIntent = activity.packageManager?.getLaunchIntentForPackage(activity.packageName)
            launchIntent?.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            activity.startActivity(launchIntent)
        }
    }
}
