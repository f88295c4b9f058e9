package com.dortalor.sdk.ik_sdk.cache

import java.util.Locale

/**
 * The user's country as the revenue events read it (lower-case ISO code).
 */
object GeoInfo {
    @JvmField
    var country: String = Locale.getDefault().country.lowercase(Locale.ROOT)
}
