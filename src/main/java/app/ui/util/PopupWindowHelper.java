/*
 * Static pass-throughs to two PopupWindow setters. setEpicenterBounds exists from API 23 and
 * setIsClippedToScreen from API 29.
 */
package app.ui.util;

import android.graphics.Rect;
import android.widget.PopupWindow;

public abstract class PopupWindowHelper {

    public static void setEpicenterBounds(PopupWindow window, Rect bounds) {
        window.setEpicenterBounds(bounds);
    }

    public static void setClippedToScreen(PopupWindow window, boolean clipped) {
        window.setIsClippedToScreen(clipped);
    }
}
