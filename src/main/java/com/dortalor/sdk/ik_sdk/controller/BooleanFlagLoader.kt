/*
 * Sets the target flag's value to the result AdConfigStore.loadValue() returns.
 */
package com.dortalor.sdk.ik_sdk.controller

import app.ui.util.ResultFlag
import com.dortalor.sdk.ik_sdk.adflow2.AdConfigStore

suspend fun loadBooleanFlag(target: ResultFlag) {
    target.value = AdConfigStore.loadValue();
}
