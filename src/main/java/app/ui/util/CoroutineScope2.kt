package app.ui.util

/** kotlinx.coroutines.CoroutineScope under the name ItemsCollector uses. */
typealias CoroutineScope2 = kotlinx.coroutines.CoroutineScope
