/*
 * Coroutine body that scales a captured bitmap through IkmCoreFMService.scaleBitmap with the value
 * 81920 and sets the result as the notification builder's large icon. create copies the captured
 * service, bitmap and builder into a new instance. invoke runs that instance at once, and the body
 * never suspends.
 */
package com.dortalor.sdk.ik_sdk.fcm;

import android.graphics.Bitmap;

import kotlin.coroutines.Continuation;
import app.ui.util.CoroutineFunction1;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.ui.util.NotificationBuilder;
import app.ui.util.ResultHelper;
import app.ui.util.SuspendLambdaBase;
import app.ui.util.UnitValue;

import com.dortalor.android.sdk.core.fcm.IkmCoreFMService;

public final class NotifyBigPictureLoader extends SuspendLambdaBase implements CoroutineFunction1<Object, Object> {
    public final IkmCoreFMService this$0;
    public final NotificationBuilder $builder;
    public final Bitmap $it;

    @Override
    public final Continuation create(Continuation continuation) {
        Bitmap bitmap = this.$it;
        return new NotifyBigPictureLoader(this.this$0, bitmap, this.$builder, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((NotifyBigPictureLoader) create((Continuation) obj)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if resumed with a failure, before any scaling is attempted.
        ResultHelper.throwOnFailure(obj);
        Bitmap scaled = IkmCoreFMService.scaleBitmap(this.this$0, this.$it, 81920);
        NotificationBuilder builder = null;
        // A null scaled bitmap returns null and leaves the builder unchanged, so a non-null result
        // means the large icon was set.
        if (scaled != null) {
            builder = this.$builder;
            builder.setLargeIcon(scaled);
        }
        return builder;
    }

    public NotifyBigPictureLoader(IkmCoreFMService ikmCoreFMService, Bitmap bitmap, NotificationBuilder builder, Continuation continuation) {
        super(1, continuation);
        this.this$0 = ikmCoreFMService;
        this.$it = bitmap;
        this.$builder = builder;
    }
}
