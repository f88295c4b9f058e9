package com.dortalor.android.sdk.data.dto.sdk.data

import android.os.Parcelable

/**
 * Base of the per-format ad configs (banner, inter, native, open ...): the columns every
 * ik_sdk_*_config table shares. Each subclass parcels only its own idAuto.
 */
abstract class IKSdkBaseDto : Parcelable {
    var loadMode: String? = null
    var maxQueue: Int? = null
    var label: String? = null
    var adapters: List<IKAdapterDto>? = null
}
