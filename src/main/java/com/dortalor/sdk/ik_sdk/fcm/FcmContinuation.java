/*
 * Continuation object for IkmCoreFMService.showNotification that holds a service, builder,
 * notification manager and payload map alongside its label and last result. On resumption,
 * invokeSuspend records the incoming result and calls showNotification again, passing null for
 * every argument and itself as the continuation.
 */
package com.dortalor.sdk.ik_sdk.fcm;

import android.app.NotificationManager;

import kotlin.coroutines.Continuation;
import app.ui.util.ContinuationBase;
import app.ui.util.NotificationBuilder;

import com.dortalor.android.sdk.core.fcm.IkmCoreFMService;

import java.util.Map;

public final class FcmContinuation extends ContinuationBase {
    public IkmCoreFMService service;
    public NotificationBuilder builder;
    public int label;
    public NotificationManager manager;
    public Map<String, String> payloadMap;
    public Object result;
    public final IkmCoreFMService this$0;

    public FcmContinuation(IkmCoreFMService ikmCoreFMService, Continuation continuation) {
        super(continuation);
        this.this$0 = ikmCoreFMService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks the call as a resumption
        this.label |= 0x80000000;
        return IkmCoreFMService.showNotification(this.this$0, null, null, null, null, this);
    }
}
