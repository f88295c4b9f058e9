/*
 * Compares Triple entries by their second component with the arguments swapped, so a sort places
 * larger values first; that component must be Comparable.
 */
package com.dortalor.sdk.ik_sdk.ads3;

import app.runtime.core.Checks;
import kotlin.Triple;

import java.util.Comparator;

/**
 * Orders entries by their priority, highest first.
 */
public final class AdPriorityComparator implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return Checks.compareValues((Comparable) ((Triple) second).getSecond(), (Comparable) ((Triple) first).getSecond());
    }
}
