package app.ui.util;

/** The cache of task results. */
public class TaskCache {
}
