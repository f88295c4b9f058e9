package app.ui.util;

/** The platform LocusId, API 29 and up (androidx.core LocusIdCompat.Api29Impl). */
public class LocusIdApi29 {
    public static android.content.LocusId create(String id) {
        return new android.content.LocusId(id);
    }
}
