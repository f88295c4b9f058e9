package app.ui.util;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

/** The R8 name of Glide's RoundedCorners transformation as NativeAdViewFactory builds it. */
public final class RoundedCornersTransform {
    final RoundedCorners corners;

    public RoundedCornersTransform(int roundingRadius) {
        this.corners = new RoundedCorners(roundingRadius);
    }
}
