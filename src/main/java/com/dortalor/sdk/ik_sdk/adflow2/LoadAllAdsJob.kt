/*
 * Combines the three network loaders into a single success flag, passing the reload flag and the
 * value 4 to every loader.
 */
package com.dortalor.sdk.ik_sdk.adflow2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

// Starts all three network loads at once, then checks them in order and stops at the first success.
internal suspend fun CoroutineScope.loadAllAds(reload: Boolean): Boolean {
    lateinit var adMobNetwork: Deferred<Boolean>
    lateinit var adManagerNetwork: Deferred<Boolean>
    lateinit var adMaxNetwork: Deferred<Boolean>

    adMobNetwork = async {
        AdConfigStore.adMobNetworkLoader.load(reload, 4)
    }

    adManagerNetwork = async {
        return@async AdConfigStore.adManagerNetworkLoader.load(reload, 4)
    }

    adMaxNetwork = async {
        // A missing Max loader counts as a failed load and not as an error.
        return@async AdConfigStore.adMaxNetworkLoader?.load(reload, 4) ?: false
    }

    // Awaiting in this order gives AdMob priority. For example, if AdMob returns false and
    // AdManager returns true, the result is true without awaiting Max, and the loads not awaited
    // stay children of the receiver scope.
    val result = adMobNetwork.await()
    if (result) {
        return true
    }

    val result1 = adManagerNetwork.await()
    if (result1) {
        return true
    }

    val result3 = adMaxNetwork.await()
    return result3
}
