package app.ui.util;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

/** The R8 name of Glide's DiskCacheStrategy constants as NativeAdViewFactory uses them. */
public final class DiskCacheMode {
    public static final DiskCacheStrategy DEFAULT = DiskCacheStrategy.AUTOMATIC;

    private DiskCacheMode() {
    }
}
