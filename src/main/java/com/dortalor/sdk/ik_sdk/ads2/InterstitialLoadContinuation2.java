/*
 * Suspension frame for AdManagerImpl.loadAd, with slots that keep that call's arguments and locals
 * across a suspension, plus the resumed result and a state word.
 */
package com.dortalor.sdk.ik_sdk.ads2;

import android.content.Context;

import app.ui.util.BaseContinuationImpl;

import com.dortalor.sdk.ik_sdk.callback.AdLoadListener;

public final class InterstitialLoadContinuation2 extends BaseContinuationImpl {
    public AdManagerImpl savedLoader;
    public Object savedRequest;
    public Object savedCallback;
    public String savedAdUnit;
    public AdLoadListener savedListener;
    public String savedPlacement;
    public Context savedContext;
    public int savedAttempt;
    public int savedFlags;
    public long savedTimeout;
    public Object savedResult;
    public int resumeState;
    public final AdManagerImpl owner;

    public InterstitialLoadContinuation2(AdManagerImpl adLoader, BaseContinuationImpl continuation) {
        super(continuation);
        this.owner = adLoader;
    }

    @Override // app.ui.util.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.savedResult = obj;
        // The top bit of resumeState is set and loadAd is re-entered with null, zero and false
        // placeholders. The arguments carry no data on resume; only the saved slots and
        // savedResult do.
        this.resumeState |= Integer.MIN_VALUE;
        return this.owner.loadAd(null, null, null, null, 0, false, null, this);
    }
}
