/*
 * Snapshot of a view taken at construction: its canonical class name, an accessibility helper
 * built from it and a listener; tag is always null.
 */
package app.ui.util;

import android.view.View;

public final class ViewInfo {
    public final String viewClassName;
    public final AccessibilityHelper accessibilityHelper;
    public final ViewListener listener;
    public final String tag;

    public ViewInfo(

            View view, ViewListener listener) {
        this.accessibilityHelper = new AccessibilityHelper(view);
        // getCanonicalName returns null for anonymous and local classes, so this field may be
        // null.
        this.viewClassName = view.getClass().getCanonicalName();
        this.listener = listener;
        this.tag = null;
    }
}
