/*
 * Orders IKCustomEventData by p, highest first, treating a null p as 0.
 */
package com.dortalor.sdk.ik_sdk.adapters;

import kotlin.comparisons.ComparisonsKt;

import com.dortalor.android.sdk.data.dto.sdk.IKCustomEventData;

import java.util.Comparator;

/**
 * Comparator for sorting IKCustomEventData by priority, highest first
 */
public final class PriorityComparator implements Comparator<IKCustomEventData> {
    @Override
    public final int compare(IKCustomEventData right, IKCustomEventData leftEvent) {
        Integer priority = leftEvent.getP();
        int priorityValue = (priority != null) ? priority.intValue() : 0;

        Integer priority2 = right.getP();
        int priority2Value = (priority2 != null) ? priority2.intValue() : 0;

        // The arguments are compared swapped: right p=5 and leftEvent p=2 give compareValues(2, 5)
        // < 0, so right sorts ahead.
        return ComparisonsKt.compareValues(priorityValue, priority2Value);
    }
}
