/*
 * Invokes the callback with AdController.loadValue(false)'s result; a throwing load skips the
 * callback.
 */
package com.dortalor.sdk.ik_sdk.controller

import app.ui.util.CoroutineFunction1
import com.dortalor.sdk.ik_sdk.ads4.AdController

suspend fun loadSettingCallback(callback: CoroutineFunction1<Any?, Unit>) {
    callback.invoke(AdController.loadValue(false));
}
