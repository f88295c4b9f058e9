package com.dortalor.sdk.ik_sdk.ads3;

import kotlin.comparisons.ComparisonsKt;
import app.ui.util.iw4;

import java.util.Comparator;

/**
 * Sorts by show priority in descending order, since the arguments are compared in reverse.
 */
public final class ShowPriorityComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        return ComparisonsKt.compareValues((Comparable) ((iw4) obj2).b, (Comparable) ((iw4) obj).b);
    }
}
