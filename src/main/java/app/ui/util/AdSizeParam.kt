/*
 * Holds an integer width and height as one value that kotlinx.serialization can encode and decode.
 */
package app.ui.util

import kotlinx.serialization.Serializable

@Serializable
data class AdSizeParam(
    val width: Int, val height: Int
)
