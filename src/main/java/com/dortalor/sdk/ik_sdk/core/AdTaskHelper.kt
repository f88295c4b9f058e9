package com.dortalor.sdk.ik_sdk.core

import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBaseDto
import com.dortalor.sdk.ik_sdk.listener.AdLoadListener2
import com.dortalor.sdk.ik_sdk.load.BaseAdController
import com.dortalor.sdk.ik_sdk.nativefull.NativeFullScreenController
import com.dortalor.sdk.ik_sdk.nativefull.preloadConfig
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** Helpers of the format controllers' tasks. */
object AdTaskHelper {
    @JvmStatic
    fun cancelJob(job: Job?) = BaseAdController.cancelJob(job)

    /**
     * Starts the preload of [config]'s native full-screen units (the native and full-screen
     * controllers' preload tasks); [listener] hears whether one loaded. Returns at once.
     */
    @JvmStatic
    fun preload(config: IKSdkBaseDto?, listener: AdLoadListener2) {
        NativeFullScreenController.scope.launch { NativeFullScreenController.preloadConfig(config, listener) }
    }
}
