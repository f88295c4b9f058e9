/*
 * Adapts a NodeProviderCompat to the platform AccessibilityNodeProvider. Each framework callback
 * is forwarded to the held helper, and any NodeInfoCompat it returns is unwrapped to its info
 * field before it goes back to the framework.
 */
package app.ui.util;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import java.util.List;

public abstract class AccessibilityNodeProviderWrapper extends AccessibilityNodeProvider {
    public final NodeProviderCompat helper;

    public AccessibilityNodeProviderWrapper(NodeProviderCompat provider) {
        this.helper = provider;
    }

    /**
     * A null compat node means the helper has no node for this id, so null goes straight back to
     * the framework.
     */
    @Override // android.view.accessibility.AccessibilityNodeProvider
    public final AccessibilityNodeInfo createAccessibilityNodeInfo(int virtualViewId) {
        NodeInfoCompat c = this.helper.createNodeInfo(virtualViewId);
        if (c == null) {
            return null;
        }
        return c.info;
    }

    @Override // android.view.accessibility.AccessibilityNodeProvider
    public final List findAccessibilityNodeInfosByText(String searched, int virtualViewId) {
        // Text search is not delegated: getClass throws only if helper is null, and the method
        // always reports no matches by returning null.
        this.helper.getClass();
        return null;
    }

    @Override // android.view.accessibility.AccessibilityNodeProvider
    public final AccessibilityNodeInfo findFocus(int focus) {
        NodeInfoCompat d = this.helper.findFocusedNode(focus);
        if (d == null) {
            return null;
        }
        return d.info;
    }

    @Override // android.view.accessibility.AccessibilityNodeProvider
    public final boolean performAction(int virtualViewId, int action, Bundle arguments) {
        // The helper's boolean tells the framework whether the action was handled.
        return this.helper.performNodeAction(virtualViewId, action, arguments);
    }
}
