package app.ui.util;

import android.content.ClipData;

/** Builds the content of a paste or drop from a clip and its source. */
public class ClipContentBuilderLegacy {
    public final ClipData clip;
    public final int source;

    public ClipContentBuilderLegacy(ClipData clip, int source) {
        this.clip = clip;
        this.source = source;
    }
}
