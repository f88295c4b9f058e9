package com.dortalor.sdk.ik_sdk.repository

import android.content.Context
import com.dortalor.sdk.ik_sdk.config.SdkGlobals

internal class AdInitTask(
    private val owner: FirstAdRepository,
    private val context: Context,
) {
    /**
     * Loads the first-ad type, then hands the context to [SdkGlobals].
     */
    suspend fun execute() {
        // The first-ad type is requested before the context reaches SdkGlobals, so it cannot
        // depend on that initialization.
        owner.getFirstAdType()
        SdkGlobals.initialize(context)
    }
}
