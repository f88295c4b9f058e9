package com.dortalor.sdk.ik_sdk.config

import app.ui.util.ResultCallback

/**
 * ConfigCallbackLoader — đọc kết quả từ [SdkGlobals.loadErrorInit] và trả về qua callback.onSuccess().
 */
internal class ConfigCallbackLoader(
    private val callback: ResultCallback,
) {
    /**
     * No try here: an exception from loadErrorInit reaches the caller and onSuccess is not called.
     */
    suspend fun load() {
        // Đọc lỗi init từ SdkGlobals
        val errorInit = SdkGlobals.loadErrorInit()
        // onSuccess is used even when errorInit carries an init error.
        callback.onSuccess(errorInit)
    }
}
