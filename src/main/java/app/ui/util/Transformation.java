package app.ui.util;

import java.security.MessageDigest;

/** Transforms a loaded resource and keys the disk cache by what it does (Glide Transformation). */
public interface Transformation {
    Resource transform(ImageContext context, Resource resource, int outWidth, int outHeight);

    void updateDiskCacheKey(MessageDigest digest);
}
