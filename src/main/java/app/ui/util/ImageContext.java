package app.ui.util;

import android.content.Context;
import android.content.ContextWrapper;

/** The context images are transformed in. */
public class ImageContext extends ContextWrapper {
    public ImageContext(Context base) {
        super(base);
    }
}
