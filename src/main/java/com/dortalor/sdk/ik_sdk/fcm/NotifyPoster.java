/*
 * Coroutine body that posts one prebuilt Notification through the captured NotificationManager and
 * returns Unit. create and invoke each build a fresh instance around the given continuation and
 * ignore the scope argument. invoke runs the body at once, and the body never suspends.
 */
package com.dortalor.sdk.ik_sdk.fcm;

import android.app.Notification;
import android.app.NotificationManager;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.ui.util.ResultHelper;
import app.ui.util.SuspendFunction2;
import app.ui.util.SuspendLambdaBase;
import app.ui.util.UnitValue;

import kotlinx.coroutines.CoroutineScope;

public final class NotifyPoster extends SuspendLambdaBase implements SuspendFunction2 {
    public final Notification $notification;
    public final NotificationManager $notificationManager;

    public NotifyPoster(NotificationManager notificationManager, Notification notification, Continuation continuation) {
        super(2, continuation);
        this.$notificationManager = notificationManager;
        this.$notification = notification;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new NotifyPoster(this.$notificationManager, this.$notification, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        return new NotifyPoster(this.$notificationManager, this.$notification, continuation).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resumption rethrows here, so nothing is posted.
        ResultHelper.throwOnFailure(obj);
        // fixed id: a new FCM notification replaces the previous one
        this.$notificationManager.notify(899896, this.$notification);
        return UnitValue.INSTANCE;
    }
}
