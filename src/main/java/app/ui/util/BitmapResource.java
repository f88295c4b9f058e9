package app.ui.util;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

/** A bitmap resource that goes back to its pool; Glide's BitmapResource. */
public class BitmapResource extends com.bumptech.glide.load.resource.bitmap.BitmapResource implements Resource {
    public BitmapResource(Bitmap bitmap, BitmapPool bitmapPool) {
        super(bitmap, bitmapPool);
    }
}
