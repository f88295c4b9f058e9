package app.ui.util;

import kotlinx.coroutines.CoroutineScope;

/**
 * R8 name of kotlinx.coroutines.CoroutineScope (the scope a native load runs in).
 */
public interface uv1 extends CoroutineScope {
}
