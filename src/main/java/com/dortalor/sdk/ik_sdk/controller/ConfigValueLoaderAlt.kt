/*
 * Invokes the callback with InlineAdManager.loadValue(false)'s result; a throwing load skips the
 * callback.
 */
package com.dortalor.sdk.ik_sdk.controller

import app.ui.util.CoroutineFunction1
import com.dortalor.sdk.ik_sdk.ads3.InlineAdManager

suspend fun loadConfigValueAlt(callback: CoroutineFunction1<Any?, Unit>) {
    callback.invoke(InlineAdManager.loadValue(false));
}
