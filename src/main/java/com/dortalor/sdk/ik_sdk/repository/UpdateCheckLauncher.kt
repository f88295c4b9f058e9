/*
 * Runs UpdateAppChecker off the caller's thread and logs whether a newer minimum version code is
 * required.
 */
package com.dortalor.sdk.ik_sdk.repository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class UpdateCheckLauncher(
    private val owner: FirstAdRepository,
) {
    /**
     * Runs the update check on the default dispatcher and logs the result.
     */
    suspend fun launch() {
        val hasUpdate = withContext(Dispatchers.Default) {
            val checker = UpdateAppChecker(owner)
            checker.check()
        }
        // False is also logged when the checker hit an error, since check swallows exceptions.
        owner.showLogD("checkUpdateApp") { hasUpdateMessage(hasUpdate) }
    }

    companion object {
        fun hasUpdateMessage(hasUpdate: Boolean): String {
            return "hasUpdate $hasUpdate"
        }
    }
}
