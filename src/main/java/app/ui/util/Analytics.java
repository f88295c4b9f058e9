package app.ui.util;

import java.util.List;

import kotlinx.coroutines.CoroutineScope;

/** The configuration task executors are built from. */
public class Analytics {
    /** Called by ItemsCollector; no consumer of submitted items survives in the first commit. */
    public static void submitItems(ItemDefaults defaults, List<?> items, CoroutineScope scope) {
    }
}
