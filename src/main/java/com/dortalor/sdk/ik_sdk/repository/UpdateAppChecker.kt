package com.dortalor.sdk.ik_sdk.repository

import android.content.pm.PackageManager
import com.google.gson.Gson
import com.dortalor.android.sdk.data.dto.pub.IKRemoteConfigValue
import com.dortalor.android.sdk.data.dto.pub.UpdateAppDto
import com.dortalor.sdk.ik_sdk.config.SdkGlobals
import com.dortalor.sdk.ik_sdk.session.AdPreloader

internal class UpdateAppChecker(private val owner: FirstAdRepository) {

    /**
     * Returns true when the update config asks for a newer version code than the installed one.
     * The locally stored config is used unless it is blank, in which case the remote config is read.
     */
    suspend fun check(): Boolean {
        owner.showLogD("checkUpdateApp") { startMessage }
        // Any exception from parsing or lookup, including malformed JSON, is caught below and
        // reported as no update.
        return try {
            var config = UpdateAppConfig.localConfig
            // A failing remote config lookup is ignored and the local value is kept.
            runCatching {
                // The local value is read again here, so the remote config is only consulted when
                // nothing is stored locally.
                if (UpdateAppConfig.localConfig.isBlank()) {
                    val remoteValue: IKRemoteConfigValue? =
                        SdkGlobals.getRemoteConfigs()["update_app_config"]
                    config = remoteValue?.getString() ?: ""
                }
            }

            if (!config.isBlank()) {
                // A blank config skips parsing, so an empty local and remote value means no
                // update.
                val updateDto = Gson().fromJson(config, UpdateAppDto::class.java)
                try {
                    val currentVersionCode =
                        AdPreloader.getVersionCode(AppContextHolder.context)
                    // Only a strictly greater minimum triggers an update; equal version codes
                    // return false.
                    if (updateDto.minVersionCode > currentVersionCode) return true
                } catch (e: PackageManager.NameNotFoundException) {
                    e.printStackTrace()
                }
            }
            false
        } catch (e: Exception) {
            owner.showLogD("checkUpdateApp") { errorMessage(e) }
            false
        }
    }

    companion object {
        val startMessage = "start run"

        val errorMessage = fun(e: Exception): String { return "error " + e.message }
    }
}
