package app.ui.util

import kotlinx.serialization.Serializable

/**
 * The ad markup of a placement (Vungle model).
 */
@Serializable
class AdMarkup
