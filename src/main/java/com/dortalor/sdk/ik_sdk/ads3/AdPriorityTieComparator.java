/*
 * Orders ad-unit triples by the show-priority comparator first and, only on a tie, by each unit's
 * own ad priority, highest first.
 */
package com.dortalor.sdk.ik_sdk.ads3;

import kotlin.comparisons.ComparisonsKt;
import kotlin.Triple;

import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto;

import java.util.Comparator;

public final class AdPriorityTieComparator implements Comparator {
    public final ShowPriorityComparator primary;

    public AdPriorityTieComparator(ShowPriorityComparator showPriorityComparator) {
        this.primary = showPriorityComparator;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        int compare = this.primary.compare(obj, obj2);
        // The arguments are swapped so larger priorities sort first, and a null priority counts as
        // 0. For example, priorities 5 and 3 give compareValues(3, 5), which is negative, so the
        // unit with 5 comes first.
        if (compare == 0) {
            Integer secondPriority = ((IKAdUnitDto) ((Triple) obj2).getThird()).getAdPriority();
            Integer secondValue = secondPriority == null ? Integer.valueOf(0) : secondPriority;
            Integer firstPriority = ((IKAdUnitDto) ((Triple) obj).getThird()).getAdPriority();
            compare = ComparisonsKt.compareValues(secondValue, firstPriority == null ? Integer.valueOf(0) : firstPriority);
        }
        return compare;
    }
}
