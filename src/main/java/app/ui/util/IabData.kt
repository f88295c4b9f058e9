package app.ui.util

import kotlinx.serialization.Serializable

/**
 * The IAB consent part of the privacy settings (Vungle model).
 */
@Serializable
class IabData
