/*
 * Orders IKAdapterDto entries by show priority, largest first.
 */
package com.dortalor.sdk.ik_sdk.ads4;

import kotlin.comparisons.ComparisonsKt;

import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto;

import java.util.Comparator;

public final class ShowPriorityComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        // The arguments are compared swapped, so priorities 1, 3, 2 sort to 3, 2, 1, and a null
        // priority, if returned, sorts last.
        IKAdapterDto iKAdapterDto = (IKAdapterDto) obj;
        IKAdapterDto iKAdapterDto2 = (IKAdapterDto) obj2;
        // Higher show priority sorts first
        return ComparisonsKt.compareValues(iKAdapterDto2.getShowPriority(), iKAdapterDto.getShowPriority());
    }
}
