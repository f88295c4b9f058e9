// Stand-in for the Pangle SDK's com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAdInteractionListener
// (app-open ad shown, clicked, dismissed).
package com.bytedance.sdk.openadsdk.api.open;

public interface PAGAppOpenAdInteractionListener {
    void onAdShowed();

    void onAdClicked();

    void onAdDismissed();
}
