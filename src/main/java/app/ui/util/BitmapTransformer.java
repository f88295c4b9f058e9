/*
 * Applies a wrapped bitmap transformation to a GIF drawable. The first frame is wrapped as a
 * bitmap resource and transformed, and the result is handed to the frame loader together with the
 * wrapped transformation. The disk-cache key, equality and hash all delegate to the wrapped
 * transformation.
 */
package app.ui.util;

import android.graphics.Bitmap;

import java.security.MessageDigest;

public final class BitmapTransformer implements Transformation {

    public final Transformation wrapped;

    public BitmapTransformer(Transformation transformation) {
        Checks.checkNotNull(transformation);
        this.wrapped = transformation;
    }

    @Override
    public final Resource transform(ImageContext context, Resource resource, int i, int i2) {
        // The resource must hold a GifDrawable, or this cast fails. The same resource is returned
        // unchanged at the end.
        GifDrawable gifDrawable = (GifDrawable)resource.get();
        BitmapResource mBitmapResource = new BitmapResource(gifDrawable.state.frameLoader.firstFrame,
                (com.bumptech.glide.a.a(context)).a);
        Resource resourceTransform = wrapped.transform(context, mBitmapResource, i, i2);
        // The temporary frame resource is recycled only when a different result came back. If the
        // transformation returned it as is, its bitmap is the one passed to the frame loader below
        // and must stay alive.
        if (!mBitmapResource.equals(resourceTransform)) {
            mBitmapResource.recycle();
        }
        gifDrawable.state.frameLoader.setFrameTransformation(wrapped, (Bitmap) resourceTransform.get());
        return resource;
    }

    @Override
    public final void updateDiskCacheKey(MessageDigest digest) {
        this.wrapped.updateDiskCacheKey(digest);
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof BitmapTransformer) {
            BitmapTransformer transformer = (BitmapTransformer) other;
            return this.wrapped.equals(transformer.wrapped);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.wrapped.hashCode();
    }
}
