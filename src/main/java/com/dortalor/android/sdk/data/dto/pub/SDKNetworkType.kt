package com.dortalor.android.sdk.data.dto.pub

/**
 * The connection kind the resume ad logic tracks.
 */
enum class SDKNetworkType {
    TypeWifi,
    TypeMobile,
    TypeOther,
}
