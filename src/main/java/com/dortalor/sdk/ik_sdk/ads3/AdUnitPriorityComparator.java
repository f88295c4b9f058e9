/*
 * Orders Triple(network, show priority, ad unit) entries with AdPriorityComparator first, then
 * falls back to the ad unit's own priority.
 */
package com.dortalor.sdk.ik_sdk.ads3;

import app.ui.util.Intrinsics;
import kotlin.Triple;

import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto;

import java.util.Comparator;

public final class AdUnitPriorityComparator implements Comparator {
    public final AdPriorityComparator base;

    public AdUnitPriorityComparator(AdPriorityComparator adPriorityComparator) {
        this.base = adPriorityComparator;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        // Only a zero from the base comparator reaches the tie-break.
        int compare = this.base.compare(obj, obj2);
        if (compare == 0) {
            // Ties are broken by the ad unit priority, higher first
            Integer priority2 = ((IKAdUnitDto) ((Triple) obj2).getThird()).getAdPriority();
            Integer priority = ((IKAdUnitDto) ((Triple) obj).getThird()).getAdPriority();
            // A null priority counts as 0, so units with priorities 3 and null give
            // compareValues(0, 3) < 0, putting the 3 first.
            compare = Intrinsics.compareValues(priority2 == null ? Integer.valueOf(0) : priority2, priority == null ? Integer.valueOf(0) : priority);
        }
        return compare;
    }
}
