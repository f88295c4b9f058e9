/*
 * Invokes the callback with AdConfigStore.loadValue()'s result; a throwing load skips the
 * callback.
 */
package com.dortalor.sdk.ik_sdk.controller

import app.ui.util.CoroutineFunction1
import com.dortalor.sdk.ik_sdk.adflow2.AdConfigStore

suspend fun loadConfigValue(callback: CoroutineFunction1<Any?, Unit>) {
    callback.invoke(AdConfigStore.loadValue());
}
