/*
 * Gives callers static null checks, equality, ordering and map sizing, each passed to the Kotlin
 * standard library. The constructor is protected, so only subclasses and this package can create
 * it.
 */
package app.ui.util;

import kotlin.collections.MapsKt;
import kotlin.comparisons.ComparisonsKt;

/**
 * kotlin.jvm.internal.Intrinsics (and its neighbours compareValues, mapCapacity) under the names the
 * decompiled callers use; each member hands on to the real one.
 */
public class Intrinsics {
    protected Intrinsics() {
    }

    public static void checkNotNullParameter(Object value, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNull(Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }

    /**
     * The same check as checkNotNullParameter under another name. It throws when value is null.
     */
    public static void checkParameterNotNull(Object value, String paramName) {
        checkNotNullParameter(value, paramName);
    }

    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    /**
     * Null sorts before any non-null value, and two nulls compare as equal.
     */
    public static int compareValues(Comparable a, Comparable b) {
        return ComparisonsKt.compareValues(a, b);
    }

    public static int compare(Comparable a, Comparable b) {
        return compareValues(a, b);
    }

    /**
     * Sizes a HashMap to hold expectedSize entries without resizing. For example, 2 gives 3 and 3
     * gives 5 (3 / 0.75 + 1).
     */
    public static int mapCapacity(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }
}
