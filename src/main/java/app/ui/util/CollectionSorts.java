package app.ui.util;

/**
 * Another name for CollectionUtils.
 */
public final class CollectionSorts extends CollectionUtils {
    private CollectionSorts() {
    }
}
