/*
 * Breaks ties left by a ShowPriorityComparator using each entry's ad unit priority;
 * BuildSortedAdUnitsContinuation sorts its entries with it.
 */
package com.dortalor.sdk.ik_sdk.adflow;

import app.ui.util.KotlinChecks;
import app.ui.util.PriorityEntry;

import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto;

import java.util.Comparator;

// Orders by show priority, then by ad priority, both descending
public final class AdUnitPriorityComparator implements Comparator {
    public final ShowPriorityComparator baseComparator;

    public AdUnitPriorityComparator(ShowPriorityComparator baseComparator) {
        this.baseComparator = baseComparator;
    }

    @Override
    public final int compare(Object o1, Object o2) {
        int byShow = baseComparator.compare(o1, o2);
        if (byShow != 0) return byShow;
        // o2's priority is read and passed first, which reverses the order; a null priority counts
        // as 0, so with equal show priorities an ad unit of priority 2 sorts ahead of one with
        // none.
        Integer priority2 = ((IKAdUnitDto) ((PriorityEntry) o2).adUnit).getAdPriority();
        if (priority2 == null) priority2 = 0;
        Integer priority1 = ((IKAdUnitDto) ((PriorityEntry) o1).adUnit).getAdPriority();
        if (priority1 == null) priority1 = 0;
        return KotlinChecks.compare(priority2, priority1);
    }
}
