/*
 * Comparator over IKPriorityHolder entries by their second value.
 */
package com.dortalor.sdk.ik_sdk.nativefull;

import app.ui.util.IKPriorityHolder;
import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

public final class PriorityComparator implements Comparator {
   // Orders by descending show priority.
   @Override
   public int compare(Object left, Object right) {
      // Right is passed first to reverse the order, so 5 sorts before 2. A null, which
      // compareValues counts as smallest, sorts last.
      return ComparisonsKt.compareValues((Comparable) ((IKPriorityHolder) right).second, (Comparable) ((IKPriorityHolder) left).second);
   }
}
