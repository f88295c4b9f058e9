/*
 * Compares Triple entries by their second element, the show priority, in descending order.
 */
package com.dortalor.sdk.ik_sdk.ads3;

import app.ui.util.Intrinsics;
import kotlin.Triple;

import java.util.Comparator;

public final class ShowPriorityComparator2 implements Comparator {
    // Orders by show priority, higher first
    @Override
    public final int compare(Object obj, Object obj2) {
        // The arguments are swapped, so 5 sorts before 2.
        return Intrinsics.compareValues((Comparable) ((Triple) obj2).getSecond(), (Comparable) ((Triple) obj).getSecond());
    }
}
