package com.dortalor.android.sdk.data.dto.pub

/**
 * The update_app_config value: the lowest version code the app still accepts.
 */
data class UpdateAppDto(
    var minVersionCode: Long = 0L,
)
