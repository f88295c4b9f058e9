/*
 * Lets callers that want platform node objects use the androidx.core node provider. Node creation
 * and focus lookups unwrap the compat node into a NodeInfoCompat, and actions pass straight
 * through.
 */
package app.ui.util;

import android.os.Bundle;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.core.view.accessibility.AccessibilityNodeProviderCompat;

/** The androidx.core node provider, under the names the platform wrapper calls. */
public class NodeProviderCompat extends AccessibilityNodeProviderCompat {
    public NodeInfoCompat createNodeInfo(int virtualViewId) {
        AccessibilityNodeInfoCompat info = createAccessibilityNodeInfo(virtualViewId);
        // A null compat node is returned as null rather than wrapped, so callers must check for
        // it.
        return info == null ? null : new NodeInfoCompat(info.unwrap());
    }

    public NodeInfoCompat findFocusedNode(int focus) {
        AccessibilityNodeInfoCompat info = findFocus(focus);
        return info == null ? null : new NodeInfoCompat(info.unwrap());
    }

    public boolean performNodeAction(int virtualViewId, int action, Bundle arguments) {
        return performAction(virtualViewId, action, arguments);
    }
}
