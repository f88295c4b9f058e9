/*
 * Hands SuspendSettingSource.loadValue(false)'s result to the callback; an exception from the load
 * propagates instead.
 */
package com.dortalor.sdk.ik_sdk.controller

import app.ui.util.CoroutineFunction1
import com.dortalor.sdk.ik_sdk.reward.SuspendSettingSource

suspend fun loadConsentCallbackAlt(callback: CoroutineFunction1<Any?, Unit>) {
    callback.invoke(SuspendSettingSource.loadValue(false));
}
