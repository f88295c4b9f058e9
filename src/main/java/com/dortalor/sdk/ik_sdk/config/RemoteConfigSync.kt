/*
 * Copies every Firebase remote config value into the shared map in RemoteConfigHolder, then
 * persists a Gson snapshot of the holder's data under "remote_config_data".
 */
package com.dortalor.sdk.ik_sdk.config

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.dortalor.android.sdk.data.dto.pub.IKRemoteConfigValue
import com.dortalor.sdk.ik_sdk.prefs.DataPrefsAsync
import kotlinx.coroutines.sync.withLock

internal class RemoteConfigSync {

    suspend fun sync(): Result<Unit> {
        // The mutex serialises writers of the shared map; a failure in the copy is swallowed, and
        // withLock still releases the lock.
        RemoteConfigHolder.remoteConfigMutex.withLock {
            runCatching {
                (RemoteConfigHolder.remoteConfigLazy.value as FirebaseRemoteConfig?)?.all?.forEach { (key, value) ->
                    RemoteConfigHolder.remoteConfigValues[key] = IKRemoteConfigValue(value)
                }
            }
        }
        // The save runs after the lock is released, and only its outcome is returned.
        return runCatching {
            DataPrefsAsync.saveDataString(
                "remote_config_data",
                Gson().toJson(RemoteConfigHolder.getRemoteConfigData())
            )
        }
    }
}
