/*
 * A coroutine body that flattens the ad units of a list of IKAdapterDto into Triple(network, show
 * priority, unit) entries and returns them sorted. Units from the AdMob and Ad Manager networks
 * are always kept. Units from other networks are kept only when the widget's ad size is absent or
 * of type "normal" or "adaptive". The result is ordered by show priority, highest first, with ties
 * broken by the unit's ad priority, highest first. create and invoke start a fresh instance that
 * shares the same adapter list and widget detail.
 */
package com.dortalor.sdk.ik_sdk.ads3;

import app.ui.util.CollectionUtils;
import kotlin.coroutines.Continuation;
import app.ui.util.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.ui.util.Intrinsics;
import app.ui.util.SuspendFunction2;
import app.ui.util.SuspendHelpers;
import kotlin.Triple;
import kotlin.Unit;

import com.dortalor.android.sdk.data.dto.AdNetwork;
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdSizeDto;
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto;
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto;

import java.util.ArrayList;
import java.util.Iterator;

import kotlinx.coroutines.CoroutineScope;

public final class FilterAdUnitsContinuation extends ContinuationImpl implements SuspendFunction2 {
    public final ArrayList adNetworks;
    public final IKSdkProdWidgetDetailDto widgetDetail;

    public FilterAdUnitsContinuation(ArrayList arrayList, IKSdkProdWidgetDetailDto iKSdkProdWidgetDetailDto, Continuation continuation) {
        super(2, continuation);
        this.adNetworks = arrayList;
        this.widgetDetail = iKSdkProdWidgetDetailDto;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The copy shares the same adapter list and widget detail, so all created instances filter
        // the same data.
        return new FilterAdUnitsContinuation(this.adNetworks, this.widgetDetail, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs the body once with Unit; the body has no suspension points, so it returns the
        // sorted list directly.
        return ((FilterAdUnitsContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IKAdSizeDto adSize;
        IKAdSizeDto adSize2;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ArrayList list = SuspendHelpers.checkResultAndNewList(obj);
        Iterable iterable = this.adNetworks;
        IKSdkProdWidgetDetailDto iKSdkProdWidgetDetailDto = this.widgetDetail;
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            IKAdapterDto iKAdapterDto = (IKAdapterDto) it.next();
            Iterable<IKAdUnitDto> adData = iKAdapterDto.getAdData();
            // An adapter with null ad data adds no entries.
            if (adData != null) {
                for (IKAdUnitDto iKAdUnitDto : adData) {
                    if (Intrinsics.areEqual(iKAdapterDto.getAdNetwork(), AdNetwork.AD_MOB.getValue()) || Intrinsics.areEqual(iKAdapterDto.getAdNetwork(), AdNetwork.AD_MANAGER.getValue())) {
                        String adNetwork = iKAdapterDto.getAdNetwork();
                        if (adNetwork == null) {
                            // A missing network name becomes "" and a missing show priority
                            // becomes 0, so every Triple has non-null first and second values for
                            // the comparators.
                            adNetwork = "";
                        }
                        Integer showPriority = iKAdapterDto.getShowPriority();
                        list.add(new Triple(adNetwork, new Integer(showPriority != null ? showPriority.intValue() : 0), iKAdUnitDto));
                    } else {
                        // Other networks are used only when no ad size is set or it is normal or adaptive
                        if ((iKSdkProdWidgetDetailDto.getAdSize() == null || ((adSize2 = iKSdkProdWidgetDetailDto.getAdSize()) != null && Intrinsics.areEqual(adSize2.getAdType(), "normal"))) || ((adSize = iKSdkProdWidgetDetailDto.getAdSize()) != null && Intrinsics.areEqual(adSize.getAdType(), "adaptive"))) {
                            String adNetwork2 = iKAdapterDto.getAdNetwork();
                            if (adNetwork2 == null) {
                                adNetwork2 = "";
                            }
                            Integer showPriority2 = iKAdapterDto.getShowPriority();
                            list.add(new Triple(adNetwork2, new Integer(showPriority2 != null ? showPriority2.intValue() : 0), iKAdUnitDto));
                        }
                    }
                }
            }
        }
        // Example: an AdMob adapter with show priority 1 and units of ad priority 1 and 5, plus
        // another network with show priority 3 and a null ad size. The other network's units come
        // first, then the AdMob unit with priority 5, then the one with priority 1.
        ShowPriorityComparator2 base = new ShowPriorityComparator2();
        ShowPriorityUnitComparator comparer = new ShowPriorityUnitComparator(base);
        return CollectionUtils.sortedWith(list, comparer);
    }
}
