/*
 * Serializable width and height pair whose nullable fields both default to zero.
 */
package app.ui.util

import kotlinx.serialization.Serializable

@Serializable
data class AdSizeInfo(
    val width: Int? = 0,
    val height: Int? = 0
)
