/*
 * Invokes the callback with SuspendConsentSource.loadValue(false)'s result; if that throws, the
 * callback never runs.
 */
package com.dortalor.sdk.ik_sdk.controller

import app.ui.util.CoroutineFunction1
import com.dortalor.sdk.ik_sdk.nativefull.SuspendConsentSource

suspend fun loadConsentCallback(callback: CoroutineFunction1<Any?, Unit>) {
    callback.invoke(SuspendConsentSource.loadValue(false));
}
