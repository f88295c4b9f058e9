package app.ui.util;

import android.view.View;

import java.lang.ref.WeakReference;

/** A weak reference to a view that others must not keep alive. */
public class AccessibilityHelper extends WeakReference<View> {
    public AccessibilityHelper(View view) {
        super(view);
    }
}
