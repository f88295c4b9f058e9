package com.dortalor.sdk.ik_sdk.session

/**
 * Maps a sub ad format (banner_inline, native_banner ...) to the ad format the events group by.
 */
object AdFormatMapper {
    @JvmStatic
    fun mapFormat(adFormat: String?): String {
        val format = adFormat.orEmpty()
        return when {
            format.startsWith("banner") -> "banner"
            format.startsWith("native") -> "native"
            else -> format
        }
    }
}
