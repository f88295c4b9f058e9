/*
 * Forwards the items, default item settings and scope to Analytics.submitItems.
 */
package app.ui.util

suspend fun collectItems(scope: CoroutineScope2, items: List<Any?>) {
    val defaults = ItemDefaults.DEFAULT
    Analytics.submitItems(defaults, items, scope)
}
