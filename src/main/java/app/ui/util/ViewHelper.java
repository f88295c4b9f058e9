package app.ui.util;

import java.util.WeakHashMap;

/** View-keyed state shared by the view helpers (androidx.core ViewCompat). */
public class ViewHelper {
    public static WeakHashMap viewMap = new WeakHashMap();
}
