/*
 * Runs as a coroutine body that never suspends and returns the sorted list as its result; create
 * and invoke both build fresh instances over the same adapter list. The sort puts higher adapter
 * show priority first and breaks ties with each unit's own ad priority, also highest first.
 */
package com.dortalor.sdk.ik_sdk.ads3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Triple;
import kotlin.Unit;
import app.ui.util.CollectionUtils;
import app.ui.util.SuspendLambdaBase;
import app.ui.util.SuspendFunction2;

import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto;
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto;

import java.util.ArrayList;

import kotlinx.coroutines.CoroutineScope;

/**
 * Flattens each adapter's ad units into triples of network, show priority and unit, then sorts
 * them.
 */
public final class SortAdUnitsCoroutine extends SuspendLambdaBase implements SuspendFunction2 {
    public final ArrayList<IKAdapterDto> adapters;

    public SortAdUnitsCoroutine(ArrayList<IKAdapterDto> arrayList, Continuation continuation) {
        super(2, continuation);
        this.adapters = arrayList;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SortAdUnitsCoroutine(this.adapters, continuation);
    }

    @Override // ax.bx.cx.SuspendFunction2
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        return new SortAdUnitsCoroutine(this.adapters, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ArrayList arrayList = app.ui.util.h1.u(obj);
        for (IKAdapterDto iKAdapterDto : this.adapters) {
            Iterable adData = iKAdapterDto.getAdData();
            // An adapter with no ad data contributes nothing.
            if (adData != null) {
                for (IKAdUnitDto iKAdUnitDto : (Iterable<IKAdUnitDto>) adData) {
                    // A missing network name is stored as an empty string and a missing show
                    // priority as 0, so the show-priority comparison never meets null.
                    String adNetwork = iKAdapterDto.getAdNetwork();
                    if (adNetwork == null) {
                        adNetwork = "";
                    }
                    Integer showPriority = iKAdapterDto.getShowPriority();
                    arrayList.add(new Triple(adNetwork, new Integer(showPriority != null ? showPriority.intValue() : 0), iKAdUnitDto));
                }
            }
        }
        ShowPriorityComparator showPriorityComparator = new ShowPriorityComparator();
        // For example, adapter A (show priority 2) with units of ad priority 1 and 4, and adapter
        // B (show priority 5) with one unit of priority 0, give B's unit first, then A's unit with
        // 4, then A's unit with 1.
        return CollectionUtils.sortedWith(arrayList, new AdPriorityTieComparator(showPriorityComparator));
    }
}
