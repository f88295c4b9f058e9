package app.ui.util;

import com.bumptech.glide.RequestManager;

/**
 * The R8 name of Glide's RequestManager as NativeAdViewFactory uses it; hands on to the real one.
 */
public final class ImageRequestManager {
    private final RequestManager manager;

    public ImageRequestManager(RequestManager manager) {
        this.manager = manager;
    }

    public ImageRequestBuilder load(Object model) {
        return new ImageRequestBuilder(manager.load(model));
    }
}
