/*
 * Refreshes the backup-ad config: it takes sdk_data_default_config from the shared remote config,
 * parses it into an IKSdkBackupAdDto and saves it with BackupAdSaver on the IO dispatcher.
 */
package com.dortalor.sdk.ik_sdk.config

import com.dortalor.android.sdk.core.SDKDataHolder
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBackupAdDto
import com.dortalor.sdk.ik_sdk.cache.BackupAdSaver
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class BackupAdRefresher {

    suspend operator fun invoke(): Result<Unit> = runCatching {
        val remoteConfig = RemoteDataManager.remoteConfig

        val string = remoteConfig?.getString("sdk_data_default_config")
        // Parse errors are caught here and treated like a null result, so bad data ends as success
        // with nothing saved.
        val config = try {
            SDKDataHolder.getObjectSdk(string, IKSdkBackupAdDto::class.java)
        } catch (e: Exception) {
            null
        } ?: return@runCatching
        RemoteDataManager.adDataRepository ?: return@runCatching
        withContext(Dispatchers.IO) {
            BackupAdSaver(config).invoke()
        }
    }
}
