/*
 * Serializable holder for optional gdpr and iab entries, each null when absent from the input.
 */
package app.ui.util

import kotlinx.serialization.Serializable

@Serializable
data class UserPrivacy(
    val gdpr: GdprData? = null,
    val iab: IabData? = null,
)
