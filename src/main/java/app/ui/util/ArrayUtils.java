package app.ui.util;

import java.util.Arrays;

/** kotlin.collections.ArraysKt.copyOfRange with the range first, as the callers pass it. */
public final class ArrayUtils {
    private ArrayUtils() {
    }

    public static <T> T[] copyRange(int fromIndex, int toIndex, T[] array) {
        return Arrays.copyOfRange(array, fromIndex, toIndex);
    }
}
