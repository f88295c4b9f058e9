/*
 * Orders (network, show priority, ad unit) triples with ScoreComparator first. Only when that
 * comparison is a tie does it fall back to the ad unit's own adPriority, highest first.
 */
package com.dortalor.sdk.ik_sdk.adflow;

import kotlin.Triple;
import app.ui.util.Intrinsics;

import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto;

import java.util.Comparator;

public final class AdPriorityComparator implements Comparator {
    public final ScoreComparator scoreComparator;

    public AdPriorityComparator(ScoreComparator scoreComparator) {
        this.scoreComparator = scoreComparator;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        int compare = this.scoreComparator.compare(obj, obj2);
        if (compare != 0) {
            return compare;
        }
        // tie-break on the ad unit's own priority, missing values count as 0
        Integer adPriority = ((IKAdUnitDto) ((Triple) obj2).getThird()).getAdPriority();
        Integer numValueOf = Integer.valueOf(0);
        if (adPriority == null) {
            adPriority = numValueOf;
        }
        Integer adPriority2 = ((IKAdUnitDto) ((Triple) obj).getThird()).getAdPriority();
        if (adPriority2 != null) {
            numValueOf = adPriority2;
        }
        // The arguments are swapped so that larger priorities come first. For example, obj with
        // priority 1 against obj2 with priority 3 gives compareValues(3, 1) > 0, which places obj
        // after obj2.
        return Intrinsics.compareValues(adPriority, numValueOf);
    }
}
