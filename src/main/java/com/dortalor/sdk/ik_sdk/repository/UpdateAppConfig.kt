package com.dortalor.sdk.ik_sdk.repository

/** The update_app_config value stored at the last remote-config fetch. */
internal object UpdateAppConfig {
    val localConfig: String
        get() = AdLevels.userLevel
}
