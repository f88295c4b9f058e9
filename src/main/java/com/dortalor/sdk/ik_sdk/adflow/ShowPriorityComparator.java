/*
 * Compares two PriorityEntry items by their priority fields, passed to KotlinChecks.compare as o2
 * then o1; that swap is what reverses the natural order.
 */
package com.dortalor.sdk.ik_sdk.adflow;

import app.ui.util.KotlinChecks;
import app.ui.util.PriorityEntry;

import java.util.Comparator;

// Sorts entries by descending show priority
public final class ShowPriorityComparator implements Comparator {
    @Override
    public final int compare(Object o, Object o2) {
        Comparable p1 = (Comparable) ((PriorityEntry) o2).priority;
        Comparable p2 = (Comparable) ((PriorityEntry) o).priority;
        return KotlinChecks.compare(p1, p2);
    }
}
