package com.dortalor.sdk.ik_sdk.adflow;

import app.ui.util.AdUnitEntry;
import app.ui.util.Intrinsics;

import java.util.Comparator;

/**
 * Orders AdUnitEntry values by priority, highest first, by comparing the second argument against
 * the first.
 */
public final class ScoreComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        // higher priority sorts first
        return Intrinsics.compareValues((Comparable) ((AdUnitEntry) obj2).priority, (Comparable) ((AdUnitEntry) obj).priority);
    }
}
