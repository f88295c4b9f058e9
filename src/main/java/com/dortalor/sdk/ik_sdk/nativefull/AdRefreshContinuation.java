package com.dortalor.sdk.ik_sdk.nativefull;

import app.ui.util.eh0;
import app.ui.util.fh0;

// Continuation state for SuspendConsentSource.checkAnyAdAvailable.
public final class AdRefreshContinuation extends fh0 {
    public Object result;
    public int label;
    public final SuspendConsentSource manager;
    public SuspendConsentSource manager1;

    public AdRefreshContinuation(SuspendConsentSource source, eh0 continuation) {
        super(continuation);
        this.manager = source;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags a resume so checkAnyAdAvailable continues from the saved label.
        this.label |= Integer.MIN_VALUE;
        return this.manager.checkAnyAdAvailable(
                false, this);
    }
}
