/*
 * Coroutine body that scales a captured bitmap through IkmCoreFMService.scaleBitmap with the value
 * 1024000 and, when that succeeds, sets it as the big picture of the notification builder. It
 * returns the builder when a scaled bitmap was produced and null otherwise, leaving the builder
 * untouched in that case. create copies the captured service, bitmap and builder. invoke runs the
 * new instance at once without suspending.
 */
package com.dortalor.sdk.ik_sdk.fcm;

import android.graphics.Bitmap;

import androidx.core.graphics.drawable.IconCompat;

import app.ui.util.BigPictureStyle;
import kotlin.coroutines.Continuation;
import app.ui.util.CoroutineFunction1;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.ui.util.NotificationBuilder;
import app.ui.util.ResultHelper;
import app.ui.util.SuspendLambdaBase;
import app.ui.util.UnitValue;

import com.dortalor.android.sdk.core.fcm.IkmCoreFMService;

public final class NotifyIconLoader extends SuspendLambdaBase implements CoroutineFunction1<Object, Object> {
    public final IkmCoreFMService this$0;
    public final NotificationBuilder $builder;
    public final Bitmap $it;

    @Override
    public final Continuation create(Continuation continuation) {
        Bitmap bitmap = this.$it;
        return new NotifyIconLoader(this.this$0, bitmap, this.$builder, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((NotifyIconLoader) create((Continuation) obj)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultHelper.throwOnFailure(obj);
        // This differs from NotifyBigPictureLoader only in the value passed here and in attaching
        // a big picture style instead of a large icon.
        Bitmap scaled = IkmCoreFMService.scaleBitmap(this.this$0, this.$it, 1024000);
        NotificationBuilder builder = null;
        if (scaled != null) {
            builder = this.$builder;
            BigPictureStyle style = new BigPictureStyle();
            // A bitmap icon (type 1) holding the scaled picture.
            IconCompat iconCompat = IconCompat.createWithBitmap(scaled);
            // The picture is assigned to the style before the style is attached, so the builder
            // receives a fully set style.
            style.picture = iconCompat;
            builder.setStyle(style);
        }
        return builder;
    }

    public NotifyIconLoader(IkmCoreFMService ikmCoreFMService, Bitmap bitmap, NotificationBuilder builder, Continuation continuation) {
        super(1, continuation);
        this.this$0 = ikmCoreFMService;
        this.$it = bitmap;
        this.$builder = builder;
    }
}
