package com.dortalor.android.sdk.data.dto.sdk.data

/**
 * The backup (default) ad units per format: the ik_sdk_default_config row.
 */
data class IKSdkBackupAdDto(
    var idAuto: Int? = 0,
    var adConfigs: Map<String, IKAdapterDto>? = null,
)
