/*
 * Turns the given adapters into one list of PriorityEntry items, one per accepted ad unit, each
 * holding its adapter's network name and show priority, then sorts the list with
 * ShowPriorityComparator followed by AdUnitPriorityComparator. Units of AD_MOB and AD_MANAGER
 * adapters are always accepted; units of other networks must pass the widget's ad size check.
 * invoke builds a fresh instance over the same adapters and widget detail and runs it at once with
 * UnitValue.INSTANCE.
 */
package com.dortalor.sdk.ik_sdk.adflow;

import app.ui.util.BinarySuspendFunction;
import app.ui.util.CollectionSorts;
import kotlin.coroutines.Continuation;
import app.ui.util.KotlinChecks;
import app.ui.util.PriorityEntry;
import app.ui.util.ResultUtils;
import app.ui.util.SuspendLambdaBase;
import app.ui.util.UnitValue;

import com.dortalor.android.sdk.data.dto.AdNetwork;
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdSizeDto;
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto;
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.CoroutineScope;

// Collects the ad units of the usable adapters, sorted by show priority and ad priority
public final class BuildSortedAdUnitsContinuation extends SuspendLambdaBase implements BinarySuspendFunction {
    public final ArrayList adapters;
    public final IKSdkProdWidgetDetailDto widgetDetail;

    public BuildSortedAdUnitsContinuation(ArrayList adapters, IKSdkProdWidgetDetailDto widgetDetail, Continuation completion) {
        super(2, completion);
        this.adapters = adapters;
        this.widgetDetail = widgetDetail;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new BuildSortedAdUnitsContinuation(adapters, widgetDetail, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        CoroutineScope scope = (CoroutineScope) value;
        Continuation eh = (Continuation) completion;
        return new BuildSortedAdUnitsContinuation(adapters, widgetDetail, eh).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The incoming result goes through ResultUtils.throwOnFailureAndCreateList first, and the
        // list it returns collects the entries.
        ArrayList<PriorityEntry> entries = ResultUtils.throwOnFailureAndCreateList(result);
        for (IKAdapterDto adapter : (Iterable<IKAdapterDto>) adapters) {
            Iterable adUnits = adapter.getAdData();
            // An adapter with null ad data adds nothing.
            if (adUnits == null) continue;
            for (IKAdUnitDto adUnit : (Iterable<IKAdUnitDto>) adUnits) {
                // Networks are matched by string value, so a null or unknown network name goes on
                // to the size check.
                boolean isAdMob = KotlinChecks.areEqual(adapter.getAdNetwork(), AdNetwork.AD_MOB.getValue());
                if (isAdMob || KotlinChecks.areEqual(adapter.getAdNetwork(), AdNetwork.AD_MANAGER.getValue())) {
                    String name = adapter.getAdNetwork();
                    // A null network name becomes an empty string, and all units of one adapter
                    // share that adapter's show priority.
                    if (name == null) name = "";
                    int priority = adapter.getShowPriority();
                    entries.add(new PriorityEntry(name, new Integer(priority), adUnit));
                    continue;
                }
                // Other networks only take "normal" or "adaptive" sizes
                if (widgetDetail.getAdSize() != null) {
                    Object adSize = widgetDetail.getAdSize();
                    String adType = adSize != null ? ((IKAdSizeDto) adSize).getAdType() : null;
                    if (!KotlinChecks.areEqual(adType, "normal")) {
                        adSize = widgetDetail.getAdSize();
                        adType = adSize != null ? ((IKAdSizeDto) adSize).getAdType() : null;
                        if (!KotlinChecks.areEqual(adType, "adaptive")) continue;
                    }
                }
                String name = adapter.getAdNetwork();
                if (name == null) name = "";
                int priority = adapter.getShowPriority();
                entries.add(new PriorityEntry(name, new Integer(priority), adUnit));
            }
        }
        ShowPriorityComparator comparator = new ShowPriorityComparator();
        // Example: adapter A with show priority 1 and a unit of ad priority 5, and adapter B with
        // show priority 2 and a unit of null ad priority, put B's unit first, because show
        // priority is compared before ad priority.
        List sorted = CollectionSorts.sortedWith(entries, new AdUnitPriorityComparator(comparator));

        return sorted;
    }
}
