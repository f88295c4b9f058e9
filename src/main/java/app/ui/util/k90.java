package app.ui.util;

import java.util.Comparator;
import java.util.List;

/**
 * R8 name of CollectionsKt: r2 is sortedWith, X1 is firstOrNull.
 */
public final class k90 extends CollectionUtils {
    private k90() {
    }

    public static List r2(Iterable iterable, Comparator comparator) {
        return sortedWith(iterable, comparator);
    }

    public static Object X1(List list) {
        return firstOrNull(list);
    }
}
