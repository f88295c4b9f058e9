/*
 * Handles the end of billing initialization, whether it succeeded or failed. It clears the
 * initializing flag on the shared BillingFacade.analytics, then tells two listeners in turn: first
 * the one given at construction, then the one stored on analytics. Either listener may be null and
 * is then skipped. Last, it logs the outcome under initBilling, and the two static helpers build
 * the text for those log entries.
 */
package com.dortalor.sdk.ik_sdk.purchase;

import app.ui.util.InitErrorLogAction;
import app.ui.util.InitListener;
import app.ui.util.InitSuccessLogAction;

import kotlin.jvm.internal.Intrinsics;

import com.dortalor.android.sdk.data.dto.pub.IKBillingError;

public final class InitStateCallback implements InitListener {

    public final InitListener listener;

    public static final String initializedLogMessage() {
        return "onInitialized";
    }

    public static final String initErrorLogMessage(IKBillingError iKBillingError) {
        return "onInitError " + iKBillingError;
    }

    public InitStateCallback(InitListener initListener) {
        this.listener = initListener;
    }

    @Override // app.ui.util.InitListener
    public final void onInitError(IKBillingError iKBillingError) {
        Intrinsics.checkNotNullParameter(iKBillingError, "error");
        Analytics analytics = BillingFacade.analytics;
        // The flag is cleared before any listener runs, so a listener that checks it already sees
        // false.
        analytics.initializing = false;
        InitListener initListener = this.listener;
        if (initListener != null) {
            initListener.onInitError(iKBillingError);
        }
        // The analytics listener is read only after the first listener has returned, so a change
        // that listener makes to it is seen here.
        InitListener initListener2 = analytics.initListener;
        if (initListener2 != null) {
            initListener2.onInitError(iKBillingError);
        }
        Analytics.log("initBilling", new InitErrorLogAction(iKBillingError, 0));
    }

    @Override // app.ui.util.InitListener
    public final void onInitialized() {
        Analytics analytics = BillingFacade.analytics;
        analytics.initializing = false;
        InitListener initListener = this.listener;
        if (initListener != null) {
            initListener.onInitialized();
        }
        InitListener initListener2 = analytics.initListener;
        if (initListener2 != null) {
            initListener2.onInitialized();
        }
        Analytics.log("initBilling", new InitSuccessLogAction(15));
    }
}
