/*
 * Passes a suspend action, wrapped in VerifyPurchaseCoroutine, to AdController under the given
 * label.
 */
package com.dortalor.sdk.ik_sdk.ads5

import com.dortalor.sdk.ik_sdk.ads4.AdController

class KeyedActionRunner(
    private val label: String,
    private val action: suspend () -> Unit
) {
    suspend fun run() {
        AdController.execute(label, VerifyPurchaseCoroutine(action))
    }
}
