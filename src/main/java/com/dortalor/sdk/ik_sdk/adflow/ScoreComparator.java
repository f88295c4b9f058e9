/*
 * Compares triples by their middle element only. AdUnitSorter builds that element from each
 * adapter's show priority, using 0 when it is missing.
 */
package com.dortalor.sdk.ik_sdk.adflow;

import kotlin.Triple;
import app.ui.util.Intrinsics;

import java.util.Comparator;

public final class ScoreComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        // higher priority sorts first
        return Intrinsics.compareValues((Comparable) ((Triple) obj2).getSecond(), (Comparable) ((Triple) obj).getSecond());
    }
}
