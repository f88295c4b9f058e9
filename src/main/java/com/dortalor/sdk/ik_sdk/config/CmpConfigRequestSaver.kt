/*
 * Copies the remote flag "key_cmp_request_enable" into the "cmp_config_request_enable" preference
 * on the IO dispatcher.
 */
package com.dortalor.sdk.ik_sdk.config

import com.dortalor.sdk.ik_sdk.prefs.WriteBoolPref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class CmpConfigRequestSaver {

    suspend fun save(): Result<Unit> = runCatching {
        val remoteConfig = SdkGlobals.remoteConfig.value
        // With no remote config loaded, false is written and replaces any earlier stored value.
        val configRequestEnable = remoteConfig?.getBoolean("key_cmp_request_enable") ?: false
        withContext(Dispatchers.IO) {
            WriteBoolPref("cmp_config_request_enable", configRequestEnable)()
        }
    }
}
