package app.ui.util;

import android.os.Handler;
import android.os.Looper;

/** The indicator the animation listener updates; its handler runs on the main thread. */
public class IndicatorView {
    public static Handler handler = new Handler(Looper.getMainLooper());
}
