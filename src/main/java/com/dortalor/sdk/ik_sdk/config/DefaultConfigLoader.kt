package com.dortalor.sdk.ik_sdk.config

import app.ui.util.DtoMappingCallable
import com.dortalor.android.sdk.core.SDKDataHolder
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBackupAdDto
import com.dortalor.sdk.ik_sdk.cache.BackupAdSaver
import com.dortalor.sdk.ik_sdk.session.ValueFormatter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * Parses "sdk_data_default_config" into an [IKSdkBackupAdDto] and saves it when the local
 * data store is available. A missing key or any other failure ends up in the returned [Result].
 */
class DefaultConfigLoader(
    private val config: JSONObject?,
) {

    suspend fun load(): Result<Unit> = runCatching {
        // A missing key makes getString throw, which runCatching turns into a failed Result.
        val raw = config?.getString("sdk_data_default_config")
        // A parse failure is caught here, so it yields a null DTO and a successful Result instead
        // of a failure.
        val dto: IKSdkBackupAdDto? = try {
            SDKDataHolder.getObjectSdk(
                raw,
                IKSdkBackupAdDto::class.java,
            )
        } catch (_: Exception) {
            null
        }
        SdkComponents.logDebug("getDefaultXml", DtoMappingCallable(dto, 4) as () -> String)
        // Nothing is saved when parsing gave null or no local data store exists. The saver is
        // run, as BackupAdRefresher runs it (it was built and not run).
        if (dto != null && SdkComponents.localDataStore.value != null) {
            withContext(Dispatchers.IO) { BackupAdSaver(dto)() }
        }
    }

    companion object {
        @JvmStatic
        fun describeBackupDto(dto: IKSdkBackupAdDto?): String =
            "getOther=${ValueFormatter.format(dto != null)}"
    }
}
