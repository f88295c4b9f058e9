// Stand-in for com.bumptech.glide.a, the R8-renamed Glide singleton of the app's bundled Glide:
// a(context) is Glide.get(context), and its field a the bitmap pool; f(view) is Glide.with(view). It hands on to the real Glide.
package com.bumptech.glide;

import android.content.Context;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

public class a {
    public final BitmapPool a;

    private a(BitmapPool bitmapPool) {
        this.a = bitmapPool;
    }

    /** Glide.with(view), as the R8-renamed f(view). */
    public static app.ui.util.ImageRequestManager f(android.view.View view) {
        return new app.ui.util.ImageRequestManager(Glide.with(view));
    }

    public static a a(Context context) {
        return new a(Glide.get(context).getBitmapPool());
    }
}
