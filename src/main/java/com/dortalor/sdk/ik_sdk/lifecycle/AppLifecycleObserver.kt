/*
 * Ties ad work to the lifecycle of the owner being observed. Every start launches
 * StartLoadCoroutine, and every start after the first also launches StartShowCoroutine. Every stop
 * calls BuildFlags.onAppStopped and then launches StopCoroutine on Dispatchers.IO, and destroy
 * sets the BuildFlags flag to false.
 */
package com.dortalor.sdk.ik_sdk.lifecycle

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.dortalor.sdk.ik_sdk.session.BuildFlags
import com.dortalor.sdk.ik_sdk.session.ConfigListener
import com.dortalor.sdk.ik_sdk.session.ResumeAdManager
import com.dortalor.sdk.ik_sdk.session.StartLoadCoroutine
import com.dortalor.sdk.ik_sdk.session.StartShowCoroutine
import com.dortalor.sdk.ik_sdk.session.StopCoroutine
import com.dortalor.sdk.ik_sdk.session.launchWithSupervisorJob
import kotlinx.coroutines.Dispatchers

internal class AppLifecycleObserver(callback: ConfigListener) : DefaultLifecycleObserver {

    override fun onCreate(owner: LifecycleOwner) {
    }

    /**
     * Stays false until the first onStart. A new observer instance begins at false again, so its
     * own first start launches no show coroutine.
     */
    private var hasStarted = false

    override fun onDestroy(owner: LifecycleOwner) {
        BuildFlags.setFlag(false)
    }

    override fun onPause(owner: LifecycleOwner) {
    }

    override fun onResume(owner: LifecycleOwner) {
        val resumeAdManager = ResumeAdManager
    }

    override fun onStart(owner: LifecycleOwner) {
        val resumeAdManager = ResumeAdManager
        owner.lifecycleScope.launchWithSupervisorJob(StartLoadCoroutine())

        // The first start only sets the flag; every later start also runs StartShowCoroutine
        if (!hasStarted) {
            hasStarted = true
        } else {
            owner.lifecycleScope.launchWithSupervisorJob(StartShowCoroutine())
        }
    }

    override fun onStop(owner: LifecycleOwner) {
        val resumeAdManager = ResumeAdManager
        // This runs synchronously, before StopCoroutine is launched.
        BuildFlags.onAppStopped()
        owner.lifecycleScope.launchWithSupervisorJob(
            Dispatchers.IO,
            StopCoroutine(),
        )
    }
}
