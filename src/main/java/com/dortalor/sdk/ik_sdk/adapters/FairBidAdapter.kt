/*
 * Loads FairBid rewarded ads for one ad unit on the AD_FAIR_BID network. loadAd passes to the base
 * load at once when FairBid is initialized, otherwise after a delay. loadCoreAd records the start
 * and stops with an error when initialization, the unit id or the priority cache rules the load
 * out. Otherwise it installs a RewardedCallback, requests on the main thread and hands results to
 * an AdLoadResultListener. customEvents persists across loads and gains one entry per new unit id.
 */
package com.dortalor.sdk.ik_sdk.adapters

import com.fyber.fairbid.ads.Rewarded
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKCustomEventData
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto
import com.dortalor.sdk.ik_sdk.reward.RewardNetworkAd
import com.dortalor.sdk.ik_sdk.listener.AdLoadListener
import com.dortalor.sdk.ik_sdk.listener.AdapterLoadListener
import com.dortalor.sdk.ik_sdk.load.AdController
import com.dortalor.sdk.ik_sdk.load.AdLoadResultListener
import com.dortalor.sdk.ik_sdk.util.launchWithSupervisorJob
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class FairBidAdapter : RewardNetworkAd(AdNetwork.AD_FAIR_BID) {
    @JvmField
    val customEvents = arrayListOf<IKCustomEventData>()

    override suspend fun loadCoreAd(
        scope: CoroutineScope,
        dto: IKAdUnitDto,
        adAlias: String,
        reqIdLog: String,
        adIndex: Int,
        isPreload: Boolean,
        listener: AdLoadListener,
    ) {
        logMessage("loadCoreAd pre start")
        val startMs = System.currentTimeMillis()
        val unitId = dto.adUnitId?.trim().orEmpty()
        // Recorded before any check, so rejected loads are recorded too; a missing priority counts
        // as 0.
        AdController.recordLoadStart(
            this,
            startMs,
            dto.adPriority ?: 0,
            unitId,
            adAlias
        )

        // Checked before the unit id, so an uninitialized network reports NETWORK_NOT_INITIALIZED
        // even for a blank unit.
        if (!FairBidInitializer.awaitInitReady()) {
            listener.onError(
                sourceName(),
                IKAdError(IKSdkErrorCode.NETWORK_NOT_INITIALIZED)
            )
            logMessage("loadCoreAd ${IKSdkErrorCode.NETWORK_NOT_INITIALIZED.message}")
            return
        }

        if (unitId.isBlank()) {
            listener.onError(sourceName(), IKAdError(IKSdkErrorCode.UNIT_AD_NOT_VALID))
            logMessage("loadCoreAd unit empty")
            return
        }

        // check ad ready in queue
        val priority = dto.adPriority ?: 0
        val numberAds = dto.cacheSize ?: 0
        // True means an ad of this priority is already available, so the load ends with
        // READY_CURRENT_AD instead of requesting another.
        if (awaitPriorityCache(priority, numberAds, 8)) {
            listener.onError(
                sourceName(),
                IKAdError(IKSdkErrorCode.READY_CURRENT_AD)
            )
            logMessage("loadCoreAd an ad ready")
            return
        }

        logMessage("loadCoreAd start")
        val loadResultListener = Ref.ObjectRef<AdLoadResultListener>()
        loadResultListener.element = AdLoadResultListener(sourceName(), dto, listener)

        val rewardedCallback = Ref.ObjectRef<RewardedCallback>()

        // Set before the request so its callbacks reach this load's result listener, index and
        // alias; rewardedCallback starts empty.
        Rewarded.setRewardedListener(
            RewardedCallback(
                this@FairBidAdapter,
                rewardedCallback,
                adIndex,
                dto,
                loadResultListener,
                scope,
                adAlias
            )
        )

        // Adds an entry only for an unseen unit id, so loading "abc" twice leaves one entry;
        // runCatching keeps a failure here from stopping the request.
        runCatching {
            val customEvent = customEvents.find { it.unitValue == unitId }
            if (customEvent == null) {
                customEvents.add(
                    IKCustomEventData(
                        dto.adPriority ?: 0,
                        unitId,
                        0L
                    )
                )
            }
        }

        withContext(Dispatchers.Main) {
            Rewarded.request(unitId)
        }

        loadResultListener.element?.notifyResult(this, adAlias)
    }

    override fun loadAd(
        coroutineScope: CoroutineScope,
        dto: IKAdapterDto,
        listener: AdapterLoadListener
    ) {
        if (FairBidInitializer.isInitialized) {
            super.loadAd(coroutineScope, dto, listener)
            return
        }

        // Not initialized yet: the base load runs once, after 2 s, or after 3.2 s if
        // initialization still has not finished.
        coroutineScope.launchWithSupervisorJob {
            retryLoadCoroutine { super.loadAd(coroutineScope, dto, listener) }
        }
    }
}
