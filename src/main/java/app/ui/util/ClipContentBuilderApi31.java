package app.ui.util;

import android.content.ClipData;

/** The clip content builder for API 31 and up. */
public class ClipContentBuilderApi31 extends ClipContentBuilderLegacy {
    public ClipContentBuilderApi31(ClipData clip, int source) {
        super(clip, source);
    }
}
