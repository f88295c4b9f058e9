/*
 * Comparator whose ordering depends on kind: kind 0 compares byte arrays directly, and the other
 * kinds delegate to static comparison helpers.
 */
package app.ui.util;

import com.google.firebase.crashlytics.internal.persistence.CrashlyticsReportPersistence;

import java.io.File;
import java.util.Comparator;

public final class SwitchComparator implements Comparator {
    public final int kind;

    public SwitchComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object first, Object second) {
        int result;
        switch (kind) {
            // Shorter arrays sort first. Arrays of equal length are compared at the first
            // differing byte, read as signed, so {1, 5} against {1, -3} gives 8, and {1, 2}
            // against {1, 2, 0} gives -1.
            case 0:
                result = 0;
                byte[] left = (byte[]) first;
                byte[] right = (byte[]) second;
                if (left.length != right.length) {
                    result = left.length - right.length;
                } else {
                    for (result = 0; result < left.length; ++result) {
                        byte leftByte = left[result];
                        byte rightByte = right[result];
                        if (leftByte != rightByte) {
                            result = leftByte - rightByte;
                            return result;
                        }
                    }
                    result = 0;
                }
                return result;

            case 1:
                return com.applovin.impl.r7.b((com.applovin.impl.s7) first, (com.applovin.impl.s7) second);

            case 2:
                return CrashlyticsReportPersistence.c((File) first, (File) second);

            // Any kind other than 0, 1 or 2 uses this File comparison.
            default:
                return CrashlyticsReportPersistence.a((File) first, (File) second);
        }
    }
}
