package com.dortalor.sdk.ik_sdk.config

import app.ui.util.CompletedSignal
import com.dortalor.android.sdk.data.dto.pub.IKRemoteConfigValue
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Block that reads the remote config values, loading them first when none are held yet.
 */
internal class RemoteFetchTask(continuation: Continuation<*>?) :
    suspend (CoroutineScope) -> HashMap<String, IKRemoteConfigValue> {
    override suspend fun invoke(scope: CoroutineScope): HashMap<String, IKRemoteConfigValue> =
        CompletedSignal.getRemoteConfigDataAsync()
}
