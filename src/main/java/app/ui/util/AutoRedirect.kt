/*
 * Serializable settings pair: a redirect flag defaulting to false and a duration defaulting to
 * Long.MAX_VALUE.
 */
package app.ui.util

import kotlinx.serialization.Serializable

@Serializable
data class AutoRedirect(
    @Serializable
    val allowAutoRedirect: Boolean? = false,
    @Serializable
    val afterClickDuration: Long? = Long.MAX_VALUE
)
