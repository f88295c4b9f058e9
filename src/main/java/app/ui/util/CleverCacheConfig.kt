/*
 * Serializable cache settings whose nullable fields default to disabled, 1000 and 3.
 */
package app.ui.util

import kotlinx.serialization.Serializable

@Serializable
data class CleverCache(
    val enabled: Boolean? = false,
    val diskSize: Long? = 1000L,
    val diskPercentage: Int? = 3,
)
