/*
 * Wraps a Glide Drawable request so callers can chain a transform, memory and disk cache settings,
 * then call into. Each chaining call returns this same wrapper, and into starts the load.
 */
package app.ui.util;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

/**
 * The R8 name of Glide's RequestBuilder as NativeAdViewFactory uses it; hands on to the real one.
 */
public final class ImageRequestBuilder {
    /**
     * Not final, because Glide's chaining methods hand back a builder. Each call stores it so
     * later calls build on earlier ones.
     */
    private RequestBuilder<Drawable> builder;

    ImageRequestBuilder(RequestBuilder<Drawable> builder) {
        this.builder = builder;
    }

    public ImageRequestBuilder transform(RoundedCornersTransform transform, boolean isRequired) {
        // Only the transform's corners reach Glide.
        builder = builder.transform(transform.corners);
        return this;
    }

    public ImageRequestBuilder skipMemoryCache(boolean skip) {
        builder = builder.skipMemoryCache(skip);
        return this;
    }

    public ImageRequestBuilder diskCacheStrategy(DiskCacheStrategy strategy) {
        builder = builder.diskCacheStrategy(strategy);
        return this;
    }

    public Object into(ImageView view) {
        return builder.into(view);
    }
}
