/*
 * Copies the remote_version value from the shared remote config into preferences on the IO
 * dispatcher, and into the Firebase Analytics user property of the same name.
 */
package com.dortalor.sdk.ik_sdk.config

import com.google.firebase.analytics.FirebaseAnalytics
import com.dortalor.sdk.ik_sdk.repository.AppContextHolder
import com.dortalor.sdk.ik_sdk.prefs.WriteStringPref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class RemoteVersionUpdater {

    suspend operator fun invoke(): Result<Unit> = runCatching {
        val analyticVersion = RemoteDataManager.remoteConfig?.getString("remote_version") ?: ""

        // A blank or missing value changes nothing, and the analytics step is skipped while no
        // context is held.
        if (analyticVersion.isNotBlank()) {
            withContext(Dispatchers.IO) {
                WriteStringPref("remote_version", analyticVersion).invoke()
            }
            AppContextHolder.context?.let {
                FirebaseAnalytics.getInstance(it).setUserProperty("remote_version", analyticVersion)
            }
        }
    }
}
