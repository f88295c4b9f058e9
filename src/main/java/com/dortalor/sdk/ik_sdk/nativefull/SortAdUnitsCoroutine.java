/*
 * A suspend lambda that flattens the ad units of a list of IKAdapterDto adapters into
 * IKPriorityHolder triples of network name, adapter show priority and unit. It returns them sorted
 * by show priority, then by unit ad priority, both highest first. It returns without suspending,
 * and create and invoke build fresh instances over the same adapters list.
 */
package com.dortalor.sdk.ik_sdk.nativefull;

import app.ui.util.CollectionUtils;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.ui.util.CoroutineUtils;
import app.ui.util.IKPriorityHolder;
import app.ui.util.SuspendFunction2;
import app.ui.util.SuspendLambdaBase;
import kotlin.Unit;

import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto;
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto;

import java.util.ArrayList;
import java.util.Iterator;

import kotlinx.coroutines.CoroutineScope;

public final class SortAdUnitsCoroutine extends SuspendLambdaBase implements SuspendFunction2 {
   public SortAdUnitsCoroutine(ArrayList $adapters, Continuation completion) {
      super(2, completion);
      this.adapters = $adapters;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ArrayList flatUnits = CoroutineUtils.throwOnFailureAndNewList($result);
      Iterator adapterIterator = this.adapters.iterator();

      while (adapterIterator.hasNext()) {
         IKAdapterDto adapter = (IKAdapterDto) adapterIterator.next();
         Iterable adData = adapter.getAdData();
         // Adapters whose ad data is null add nothing.
         if (adData != null) {
            Iterator unitIterator = adData.iterator();

            while (unitIterator.hasNext()) {
               IKAdUnitDto unitDto = (IKAdUnitDto) unitIterator.next();
               // A null network name becomes the empty string and a null show priority becomes 0,
               // so no holder gets a null first or second value.
               String adNetwork = adapter.getAdNetwork();
               if (adNetwork == null) {
                  adNetwork = "";
               }

               Integer showPriority = adapter.getShowPriority();
               int priority = showPriority != null ? showPriority.intValue() : 0;
               Integer boxedPriority = new Integer(priority);
               flatUnits.add(new IKPriorityHolder(adNetwork, boxedPriority, unitDto));
            }
         }
      }

      PriorityComparator priorityComparator = new PriorityComparator();
      // Example: adapter A has show priority 2 and units with ad priorities 1 and 5, and adapter B
      // has a null show priority and one unit. They sort as A's 5 unit, A's 1 unit, then B's unit.
      // The network name is stored but never compared.
      return CollectionUtils.sortedWith(flatUnits, new PriorityThenNameComparator(priorityComparator));
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new SortAdUnitsCoroutine(this.adapters, completion);
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      CoroutineScope scope = (CoroutineScope) value;
      Continuation continuation = (Continuation) completion;
      return new SortAdUnitsCoroutine(this.adapters, continuation).invokeSuspend(Unit.INSTANCE);
   }

   /**
    * These adapters are read on each run; the same list reference is handed to every instance that
    * create and invoke make.
    */
   public final ArrayList adapters;
}
