package com.dortalor.android.sdk.data.dto.sdk.data

/**
 * The ad config cache rule: a TTL in seconds and a force-update flag.
 */
data class CacheConfigDto(
    var cacheTime: Long = 0L,
    var forgeUpdate: Boolean = false,
)
