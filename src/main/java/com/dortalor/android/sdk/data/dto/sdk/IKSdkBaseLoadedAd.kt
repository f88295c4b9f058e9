package com.dortalor.android.sdk.data.dto.sdk

import com.dortalor.android.sdk.data.dto.sdk.data.IKAdSizeDto
import com.dortalor.sdk.ik_sdk.listener.AdListener2
import java.util.UUID

/**
 * A loaded ad of any network as the SDK keeps it until it is shown: the network's own ad object
 * (loadedAd), its priority, the listener that receives its events, and its size kind.
 */
open class IKSdkBaseLoadedAd(
    var adPriority: Int = 0,
    var loadedAd: Any? = null,
    var adNetwork: String? = null,
    var customEventData: IKCustomEventData? = null,
) {
    var uuid: String = UUID.randomUUID().toString()
    var showPriority: Int = 0
    var listener: AdListener2? = null
    var adSizeDto: IKAdSizeDto? = null
    private var displayAdView: Boolean = false
    private var backup: Boolean = false

    fun isDisplayAdView(): Boolean = displayAdView

    fun setDisplayAdView(value: Boolean) {
        displayAdView = value
    }

    fun isBackup(): Boolean = backup

    fun setBackup(value: Boolean) {
        backup = value
    }

    fun removeListener() {
        listener = null
    }

    // Network ads that hold views or native assets are released by dropping the reference; the
    // network's own destroy is called by the format's controller.
    open fun destroyAd() {
        listener = null
        loadedAd = null
    }
}
