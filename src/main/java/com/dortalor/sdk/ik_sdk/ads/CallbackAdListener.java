/*
 * Turns two ad events into one-shot callbacks. A dismissal runs the no-argument function held in
 * the first shared box, and a display error runs the one-argument function in the second box with
 * the error. Each box is emptied after use. The boxes are Ref.ObjectRef holders passed in by the
 * creator, so whoever built them also sees them cleared. All other events only check their
 * arguments.
 */
package com.dortalor.sdk.ik_sdk.ads;

import com.fyber.fairbid.ads.ImpressionData;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.sdk.ik_sdk.listener.AdEventListener;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class CallbackAdListener implements AdEventListener {
    /**
     * Shared box whose element is a Function0 or null; any other type there makes the cast in
     * onAdDismissed throw.
     */
    public final Ref.ObjectRef dismissCallbackRef;
    public final Ref.ObjectRef errorCallbackRef;

    public CallbackAdListener(Ref.ObjectRef dismissCallbackRef, Ref.ObjectRef errorCallbackRef) {
        this.dismissCallbackRef = dismissCallbackRef;
        this.errorCallbackRef = errorCallbackRef;
    }

    @Override
    public final void onImpression(ImpressionData impressionData) {
    }

    @Override
    public final void onUnitImpression(String tag, ImpressionData impressionData) {
        Intrinsics.checkNotNullParameter(tag, "adUnit");
    }

    @Override
    public final void onAdDismissed(String adNetwork) {
        Intrinsics.checkNotNullParameter(adNetwork, "adNetwork");
        Function0 callback = (Function0) dismissCallbackRef.element;
        if (callback != null) callback.invoke();
        // Clearing after the call makes a repeated dismissal a no-op, so the callback runs at most
        // once for each value put in the box; the error box is left untouched.
        dismissCallbackRef.element = null;
    }

    @Override
    public final void onAdDisplayError(String adNetwork, IKAdError error) {
        Intrinsics.checkNotNullParameter(adNetwork, "adNetwork");
        Intrinsics.checkNotNullParameter(error, "error");
        Function1 callback = (Function1) errorCallbackRef.element;
        if (callback != null) callback.invoke(error);
        errorCallbackRef.element = null;
    }

    @Override
    public final void onAdShown(String adNetwork) {
        Intrinsics.checkNotNullParameter(adNetwork, "adNetwork");
    }

    @Override
    public final void onAdClicked(String adNetwork) {
        Intrinsics.checkNotNullParameter(adNetwork, "adNetwork");
    }

    @Override
    public final void onAdLoaded(String adNetwork) {
        Intrinsics.checkNotNullParameter(adNetwork, "adNetwork");
    }

    @Override
    public final void onAdExpanded(String adNetwork) {
        Intrinsics.checkNotNullParameter(adNetwork, "adNetwork");
    }
}
