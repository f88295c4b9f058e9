package com.dortalor.sdk.ik_sdk.ads4;

import app.ui.util.c23;

import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto;

import java.util.Comparator;

public final class ShowPriorityComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        // Both arguments must be IKAdapterDto, otherwise the casts throw ClassCastException.
        IKAdapterDto iKAdapterDto = (IKAdapterDto) obj;
        IKAdapterDto iKAdapterDto2 = (IKAdapterDto) obj2;
        // Higher show priority sorts first
        return c23.C(iKAdapterDto2.getShowPriority(), iKAdapterDto.getShowPriority());
    }
}
