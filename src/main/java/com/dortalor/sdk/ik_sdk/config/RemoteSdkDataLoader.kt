package com.dortalor.sdk.ik_sdk.config

import com.dortalor.android.sdk.core.SDKDataHolder
import com.dortalor.android.sdk.core.firebase.IKRemoteDataManagerOenDataLocalType
import com.dortalor.sdk.ik_sdk.cache.OpenDefaultsInserter
import com.dortalor.sdk.ik_sdk.cache.RefreshSdkDataTask
import com.dortalor.sdk.ik_sdk.prefs.WriteLongPref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Reads "sdk_data_o_lc" from Firebase Remote Config. The value "empty" triggers a refresh of the
 * local data; any other value is deserialised as a list and stored as open-ad defaults, after which
 * "time_call_open_default" is written with the current time.
 */
suspend fun loadRemoteSdkData() {
    try {
        // Without a Remote Config instance nothing is loaded and no timestamp is written.
        val rc = SdkComponents.remoteConfig.value ?: return
        val json = rc.getString("sdk_data_o_lc")
        // A missing, null or blank value leaves local data and the timestamp untouched.
        if (json.isNullOrBlank()) return

        // The refresh path returns early, so "time_call_open_default" is not written for "empty".
        if (json.trim() == "empty") {
            if (SdkComponents.localDataStore.value != null) {
                withContext(Dispatchers.IO) { RefreshSdkDataTask() }
            }
            return
        }

        // a failed parse or an unexpected result type leaves the list empty
        val list = runCatching {
            @Suppress("UNCHECKED_CAST")
            SDKDataHolder.getObjectSdk(json.trim(), IKRemoteDataManagerOenDataLocalType().type) as? ArrayList<Any?>
        }.getOrNull()
            ?: ArrayList()

        // An empty list ends the call without saving anything or updating the timestamp.
        if (list.isEmpty()) return

        if (SdkComponents.localDataStore.value != null) {
            withContext(Dispatchers.IO) { OpenDefaultsInserter(list)() }
        }
    } catch (_: Throwable) {
        // Any failure here also skips writing "time_call_open_default", so the timestamp is only
        // recorded after a completed load.
        return
    }

    try {
        val currentTimeMillis = System.currentTimeMillis()
        withContext(Dispatchers.IO) {
            WriteLongPref("time_call_open_default", currentTimeMillis)()
        }
    } catch (_: Throwable) {}
}
