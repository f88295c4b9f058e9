package com.dortalor.sdk.ik_sdk.controller

import com.dortalor.android.sdk.data.dto.pub.IKError
import com.dortalor.sdk.ik_sdk.listener.ConfigFailListener
import com.dortalor.sdk.ik_sdk.session.AdLogger

/**
 * Logs the outcome of the re-fetch a user property change asks for.
 */
class RemoteConfigFetchCallback : ConfigFailListener {
    override fun loadData() {
        AdLogger.log("syncUserProperty") { "remote config re-fetched" }
    }

    override fun onFail(error: IKError?) {
        AdLogger.log("syncUserProperty") { "remote config re-fetch failed $error" }
    }
}
