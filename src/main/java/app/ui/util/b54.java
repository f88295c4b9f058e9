package app.ui.util;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * R8 name of CollectionsKt: L0 is filter, Q0 is toList.
 */
public final class b54 extends CollectionUtils {
    private b54() {
    }

    public static List L0(Iterable iterable, Function1 predicate) {
        return filter(iterable, predicate);
    }

    public static List Q0(Iterable iterable) {
        return toList(iterable);
    }
}
