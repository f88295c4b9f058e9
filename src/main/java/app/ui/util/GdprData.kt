package app.ui.util

import kotlinx.serialization.Serializable

/**
 * The GDPR consent part of the privacy settings (Vungle model).
 */
@Serializable
class GdprData
