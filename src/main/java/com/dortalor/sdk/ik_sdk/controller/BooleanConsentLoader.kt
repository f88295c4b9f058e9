/*
 * Awaits SuspendConsentSource.loadValue(false) and writes its result into the target flag's value.
 */
package com.dortalor.sdk.ik_sdk.controller

import app.ui.util.ResultFlag
import com.dortalor.sdk.ik_sdk.nativefull.SuspendConsentSource

suspend fun loadBooleanConsent(target: ResultFlag) {
    target.value = SuspendConsentSource.loadValue(false);
}
