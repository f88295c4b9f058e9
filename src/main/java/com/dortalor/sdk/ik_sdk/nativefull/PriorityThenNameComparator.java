/*
 * Orders IKPriorityHolder entries first with the wrapped PriorityComparator. Among entries it
 * rates equal, it then orders by the getAdPriority of the IKAdUnitDto held as third, highest
 * first.
 */
package com.dortalor.sdk.ik_sdk.nativefull;

import app.ui.util.IKPriorityHolder;
import kotlin.comparisons.ComparisonsKt;

import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto;

import java.util.Comparator;

public final class PriorityThenNameComparator implements Comparator {
   public final PriorityComparator nameComparator;

   public PriorityThenNameComparator(PriorityComparator nameComparator) {
      super();
      this.nameComparator = nameComparator;
   }

   @Override
   public int compare(Object left, Object right) {
      int result = this.nameComparator.compare(left, right);
      if (result == 0) {
         // Ties fall back to descending ad unit priority, missing values counting as 0.
         Integer rightPriority = ((IKAdUnitDto) ((IKPriorityHolder) right).third).getAdPriority();
         Integer rightValue = rightPriority == null ? Integer.valueOf(0) : rightPriority;
         Integer leftPriority = ((IKAdUnitDto) ((IKPriorityHolder) left).third).getAdPriority();
         // For example, two entries with show priority 3 and ad priorities 7 and null compare as 7
         // against 0, so the 7 entry comes first.
         result = ComparisonsKt.compareValues(rightValue, leftPriority == null ? Integer.valueOf(0) : leftPriority);
      }

      return result;
   }
}
