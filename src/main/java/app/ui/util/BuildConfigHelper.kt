package app.ui.util

import com.dortalor.sdk.ik_sdk.repository.AppContextHolder
import com.dortalor.sdk.ik_sdk.session.AdPreloader

/**
 * Build values of the app the SDK reports: the DSR version is the app's version code.
 */
object BuildConfigHelper {
    @JvmStatic
    fun getDsrVersion(): Long = runCatching { AdPreloader.getVersionCode(AppContextHolder.context) }.getOrDefault(0L)
}
