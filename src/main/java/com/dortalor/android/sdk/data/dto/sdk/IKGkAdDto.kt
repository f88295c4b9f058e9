package com.dortalor.android.sdk.data.dto.sdk

import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto

/**
 * One adapter per format: the ik_sdk_gk row.
 */
data class IKGkAdDto(
    var idAuto: Int? = 0,
    var inter: IKAdapterDto? = null,
    var banner: IKAdapterDto? = null,
    var nativeAd: IKAdapterDto? = null,
    var open: IKAdapterDto? = null,
    var reward: IKAdapterDto? = null,
)
