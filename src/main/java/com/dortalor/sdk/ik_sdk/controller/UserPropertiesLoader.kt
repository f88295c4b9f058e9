/*
 * Runs RemoteFetchTask(null) on Dispatchers.Default and hands its result to onSuccess on the
 * caller's dispatcher.
 */
package com.dortalor.sdk.ik_sdk.controller

import app.ui.util.UserPropertiesCallback
import com.dortalor.sdk.ik_sdk.config.RemoteFetchTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadUserProperties(callback: UserPropertiesCallback?) {
    // A null callback skips the fetch.
    if (callback != null) {
        callback.onSuccess(withContext(Dispatchers.Default, RemoteFetchTask(null)));
    }
}
