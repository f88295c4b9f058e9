/*
 * Serializable pair of an optional placement reference id and ad markup, both null by default.
 */
package app.ui.util

import kotlinx.serialization.Serializable

@Serializable
data class PlacementAdUnit(
    val placementReferenceId: String? = null,
    val adMarkup: AdMarkup? = null
)
