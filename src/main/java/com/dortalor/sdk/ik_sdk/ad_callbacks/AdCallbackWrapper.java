/*
 * Turns the show events of one ad into effects on a shared AdHolder: state flags, an optional
 * app-level AdListener, and a message posted under the tag "loadAdCoreB1". Each event runs in the
 * same order: state first, then the listener, then analytics through AdHolder.logEvent where the
 * event logs, then the post. So a listener that reads manager.isShowing already sees the updated
 * flag. The static helpers only build log text from a format and a screen name.
 */
package com.dortalor.sdk.ik_sdk.ad_callbacks;

import app.ui.util.AdListener;
import app.ui.util.AdShowListener;
import app.ui.util.AdShowFailAction;
import app.ui.util.AdStatusMessage;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.pub.IKAdFormat;

public final class AdCallbackWrapper implements AdShowListener {
    public final AdHolder manager;
    public final AdListener listener;
    public final String screenName;
    public final IKAdFormat format;

    public AdCallbackWrapper(AdHolder manager, AdListener listener, String screenName, IKAdFormat format) {
        this.manager = manager;
        this.listener = listener;
        this.screenName = screenName;
        this.format = format;
    }

    /**
     * Builds log text by plain concatenation; for format F and screen "home" it yields "format: F,
     * screenNew: home onAdReady", and a null screen prints as "null".
     */
    public static final String formatReadyMessage(IKAdFormat format, String screenName) {
        return "format: " + format + ", screenNew: " + screenName + " onAdReady";
    }

    public static final String formatClickMessage(IKAdFormat format, String screenName) {
        return "format: " + format + ", screenNew: " + screenName + " onAdClick";
    }

    public static final String formatShowFailMessage(IKAdFormat format, String screenName, IKAdError error) {
        return "format: " + format + ", screenNew: " + screenName + " onAdShowFail error: " + error;
    }

    @Override
    public void onAdShowed() {
        // Update state
        manager.isShowing = true;
        // isLoading is reset on both the showed and the failure path, so neither leaves the holder
        // marked as loading.
        manager.isLoading = false;

        // Delegate
        if (listener != null) {
            listener.onAdShowed();
        }

        // Analytics
        AdHolder.logEvent(manager, "showed", screenName);

        // Internal callback
        manager.post("loadAdCoreB1", new AdStatusMessage(format, screenName, 2));
    }

    /**
     * A click leaves isShowing and isLoading untouched and logs no analytics event; only the
     * listener and the post run.
     */
    @Override
    public void onAdClick() {
        // Delegate
        if (listener != null) {
            listener.onAdClick();
        }

        // Internal callback
        manager.post("loadAdCoreB1", new AdStatusMessage(format, screenName, 1));
    }

    @Override
    public void onAdShowFail(IKAdError error) {
        // A null error throws here, before any flag changes, so the holder state stays as it was.
        Intrinsics.checkNotNullParameter(error, "error");

        // Update state
        if (!manager.keepShowingOnFail) {
            // With keepShowingOnFail set, the holder stays marked as showing after a failure.
            manager.isShowing = false;
        }
        manager.isLoading = false;

        // Delegate
        if (listener != null) {
            listener.onAdShowFail(error);
        }

        // Analytics
        AdHolder.logEvent(
                manager,
                "show_failed",
                screenName,
                new Pair("error_code", String.valueOf(error.getCode())),
                new Pair("message", error.getMessage())
        );

        // Internal callback
        manager.post("loadAdCoreB1", new AdShowFailAction(format, 3, screenName, error));
    }
}
