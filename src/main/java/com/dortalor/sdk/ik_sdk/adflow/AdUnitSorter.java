/*
 * A suspend lambda over a CoroutineScope that flattens adapter configurations into one ranked list
 * of ad units. Each unit becomes a Triple of its adapter's network name, the adapter's show
 * priority and the unit itself. The list is then sorted by show priority and, on ties, by the
 * unit's adPriority, both highest first.
 */
package com.dortalor.sdk.ik_sdk.adflow;

import kotlin.Triple;
import app.ui.util.CollectionUtils;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.ui.util.ResultUtils;
import app.ui.util.SuspendFunction2;
import app.ui.util.SuspendLambdaBase;
import app.ui.util.UnitValue;

import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto;
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto;

import java.util.ArrayList;
import java.util.Iterator;

import kotlinx.coroutines.CoroutineScope;

public final class AdUnitSorter extends SuspendLambdaBase implements SuspendFunction2 {
    /**
     * These are the adapters to flatten. An adapter whose getAdData() returns null adds no
     * entries.
     */
    public final ArrayList $units;

    public AdUnitSorter(ArrayList arrayList, Continuation continuation) {
        super(2, continuation);
        this.$units = arrayList;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AdUnitSorter(this.$units, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a fresh instance through create and runs its body with the unit value
        // as input.
        return ((AdUnitSorter) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Iterable adData;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ArrayList arrayList = ResultUtils.checkResultAndNewList(obj);
        Iterator it = this.$units.iterator();
        while (it.hasNext()) {
            IKAdapterDto iKAdapterDto = (IKAdapterDto) it.next();
            if ((adData = iKAdapterDto.getAdData()) != null) {
                for (IKAdUnitDto iKAdUnitDto : (Iterable<IKAdUnitDto>) adData) {
                    String adNetwork = iKAdapterDto.getAdNetwork();
                    if (adNetwork == null) {
                        adNetwork = "";
                    }
                    Integer showPriority = iKAdapterDto.getShowPriority();
                    // A missing network name becomes "" and a missing show priority becomes 0, so
                    // those units sort after any unit with a positive show priority.
                    arrayList.add(new Triple(adNetwork, new Integer(showPriority == null ? 0 : showPriority.intValue()), iKAdUnitDto));
                }
            }
        }
        // For example, adapter A has show priority 2 and units with adPriority 1 and 5, and
        // adapter B has none; the result is A's unit 5, then A's unit 1, then B's units.
        return CollectionUtils.sortedWith(arrayList, new AdPriorityComparator(new ScoreComparator()));
    }
}
