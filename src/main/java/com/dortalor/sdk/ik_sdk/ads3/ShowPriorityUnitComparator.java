/*
 * Orders Triple(network, show priority, unit) entries by ShowPriorityComparator2, then breaks ties
 * on the ad unit's priority, highest first.
 */
package com.dortalor.sdk.ik_sdk.ads3;

import app.ui.util.Intrinsics;
import kotlin.Triple;

import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto;

import java.util.Comparator;

public final class ShowPriorityUnitComparator implements Comparator {
    public final ShowPriorityComparator2 base;

    public ShowPriorityUnitComparator(ShowPriorityComparator2 showPriorityComparator2) {
        this.base = showPriorityComparator2;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        // Entries whose show priorities differ never reach the tie-break.
        int compare = this.base.compare(obj, obj2);
        if (compare == 0) {
            // Ties are broken by the ad unit priority, higher first
            Integer priority2 = ((IKAdUnitDto) ((Triple) obj2).getThird()).getAdPriority();
            Integer priority = ((IKAdUnitDto) ((Triple) obj).getThird()).getAdPriority();
            // A null unit priority counts as 0. With equal show priority, units of priority 0 and
            // 2 give compareValues(2, 0) > 0, so the 2 sorts first.
            compare = Intrinsics.compareValues(priority2 == null ? Integer.valueOf(0) : priority2, priority == null ? Integer.valueOf(0) : priority);
        }
        return compare;
    }
}
