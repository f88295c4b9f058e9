package com.dortalor.sdk.ik_sdk.core

import com.dortalor.sdk.ik_sdk.load.BaseAdController
import kotlinx.coroutines.Job

/** Helpers of the format controllers' tasks. */
object AdTaskHelper {
    @JvmStatic
    fun cancelJob(job: Job?) = BaseAdController.cancelJob(job)
}
