/*
 * Sets the target flag's value to the result that InlineAdManager.loadValue(false) returns.
 */
package com.dortalor.sdk.ik_sdk.controller

import app.ui.util.ResultFlag
import com.dortalor.sdk.ik_sdk.ads3.InlineAdManager

suspend fun loadBooleanSetting(target: ResultFlag) {
    target.value = InlineAdManager.loadValue(false);
}
