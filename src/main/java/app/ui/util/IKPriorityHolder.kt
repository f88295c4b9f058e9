package app.ui.util

/**
 * The (network, show priority, ad unit) triple of the native ad-unit sort, read by field as the
 * renamed kotlin.Triple it stands for was.
 */
class IKPriorityHolder(@JvmField val first: Any?, @JvmField val second: Any?, @JvmField val third: Any?)
