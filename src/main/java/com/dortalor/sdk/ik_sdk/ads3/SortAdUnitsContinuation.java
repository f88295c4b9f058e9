/*
 * A coroutine body that turns every ad unit of every adapter into a Triple(network, show priority,
 * unit) and returns the list sorted. Unlike FilterAdUnitsContinuation, no network or ad-size
 * filter is applied. Ordering uses AdPriorityComparator, with ties broken by the unit's ad
 * priority, highest first. create and invoke build a fresh instance over the same adapter list and
 * run the body once.
 */
package com.dortalor.sdk.ik_sdk.ads3;

import app.ui.util.CollectionUtils;
import kotlin.coroutines.Continuation;
import app.ui.util.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.ui.util.SuspendFunction2;
import app.ui.util.SuspendHelpers;
import kotlin.Triple;
import kotlin.Unit;

import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto;
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto;

import java.util.ArrayList;

import kotlinx.coroutines.CoroutineScope;

public final class SortAdUnitsContinuation extends ContinuationImpl implements SuspendFunction2 {

    public final ArrayList adNetworks;

    public SortAdUnitsContinuation(ArrayList arrayList, Continuation continuation) {
        super(2, continuation);
        this.adNetworks = arrayList;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // New instances share the adapter list and do not copy it.
        return new SortAdUnitsContinuation(this.adNetworks, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The body never suspends, so invoke returns the sorted list itself.
        return ((SortAdUnitsContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ArrayList list = SuspendHelpers.checkResultAndNewList(obj);
        ArrayList<IKAdapterDto> arrayList = this.adNetworks;
        for (IKAdapterDto iKAdapterDto : arrayList) {
            Iterable<IKAdUnitDto> adData = iKAdapterDto.getAdData();
            // Adapters with null ad data add nothing. Otherwise each unit adds one entry, so two
            // adapters with three and two units give five entries.
            if (adData != null) {
                for (IKAdUnitDto iKAdUnitDto : adData) {
                    String adNetwork = iKAdapterDto.getAdNetwork();
                    if (adNetwork == null) {
                        // Null network names become "" and null show priorities become 0, so the
                        // comparators never see a null first or second element.
                        adNetwork = "";
                    }
                    Integer showPriority = iKAdapterDto.getShowPriority();
                    list.add(new Triple(adNetwork, new Integer(showPriority != null ? showPriority.intValue() : 0), iKAdUnitDto));
                }
            }
        }
        AdPriorityComparator adPriorityComparator = new AdPriorityComparator();
        // The tie-break compares units by their own priority when AdPriorityComparator returns 0.
        return CollectionUtils.sortedWith(list, new AdUnitPriorityComparator(adPriorityComparator));
    }
}
