/*
 * Value wrapper for a non-empty id string; two instances are equal, and hash alike, exactly when
 * their strings match. The constructor rejects null or empty ids and, on API 29 or later, also
 * passes the id to LocusIdApi29.create. toString shows only the length, for example
 * LocusIdCompat[5_chars] for a five-character id.
 */
package app.ui.util;

import android.os.Build;
import android.text.TextUtils;

public final class LocusId {
    public final String locusId;

    public LocusId(String str) {
        if (TextUtils.isEmpty(str)) {
            throw new IllegalArgumentException("id cannot be empty");
        }
        this.locusId = str;
        if (Build.VERSION.SDK_INT >= 29) {
            LocusIdApi29.create(str);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || LocusId.class != obj.getClass()) {
            return false;
        }
        String str = ((LocusId) obj).locusId;
        String str2 = this.locusId;
        return str2 != null ? str2.equals(str) : str == null;
    }

    @Override
    public final int hashCode() {
        String str = this.locusId;
        return 31 + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        return "LocusIdCompat[" + (this.locusId.length() + "_chars") + "]";
    }
}
