/*
 * Forwards to Kotlin's CollectionsKt through static methods callable from Java. getOrNull takes
 * its arguments in reverse order.
 */
package app.ui.util;

import java.util.Comparator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * kotlin.collections.CollectionsKt members under the names the decompiled callers use.
 */
public class CollectionUtils {
    /**
     * Protected so that CollectionSorts can extend it, while the class itself is never
     * instantiated.
     */
    protected CollectionUtils() {
    }

    public static List toList(Iterable iterable) {
        return CollectionsKt.toList(iterable);
    }

    public static List sortedWith(Iterable iterable, Comparator comparator) {
        return CollectionsKt.sortedWith(iterable, comparator);
    }

    /** The index comes first here, unlike CollectionsKt.getOrNull. */
    public static Object getOrNull(int index, List list) {
        // getOrNull(5, a three-item list) returns null instead of throwing.
        return CollectionsKt.getOrNull(list, index);
    }

    public static Object firstOrNull(List list) {
        return CollectionsKt.firstOrNull(list);
    }

    public static List filter(Iterable iterable, Function1 predicate) {
        return CollectionsKt.filter(iterable, predicate);
    }
}
