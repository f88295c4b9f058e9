package app.ui.util;

import android.view.accessibility.AccessibilityNodeInfo;

/** A platform node info as the node provider hands it out. */
public class NodeInfoCompat {
    public final AccessibilityNodeInfo info;

    public NodeInfoCompat(AccessibilityNodeInfo info) {
        this.info = info;
    }
}
