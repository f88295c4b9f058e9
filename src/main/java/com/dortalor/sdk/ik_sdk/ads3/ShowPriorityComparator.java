/*
 * Sorts ad-unit triples by their second element, the show priority, in descending order, because
 * the arguments are passed to compareValues swapped.
 */
package com.dortalor.sdk.ik_sdk.ads3;

import kotlin.comparisons.ComparisonsKt;
import kotlin.Triple;

import java.util.Comparator;

public final class ShowPriorityComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        return ComparisonsKt.compareValues((Comparable) ((Triple) obj2).getSecond(), (Comparable) ((Triple) obj).getSecond());
    }
}
