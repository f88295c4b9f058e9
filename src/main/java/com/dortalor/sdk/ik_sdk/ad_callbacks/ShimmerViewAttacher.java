/*
 * Coroutine body that puts a loading placeholder into the holder's container. It clears the
 * container, inflates either the holder's custom layout or a shimmer layout chosen by ad format,
 * posts a "showShimmer" message, then adds the view. The holder's context, container and
 * layoutResId are read when the body runs, not when it is built.
 */
package com.dortalor.sdk.ik_sdk.ad_callbacks;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.ui.util.ShimmerAction;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.Unit;
import app.ui.util.SuspendLambdaBase;
import app.ui.util.SuspendFunction2;

import com.chatbot.ai.aichat.openaibot.chat.R;
import com.dortalor.android.sdk.data.dto.pub.IKAdFormat;

import kotlinx.coroutines.CoroutineScope;

public final class ShimmerViewAttacher extends SuspendLambdaBase implements SuspendFunction2 {
    public final AdHolder manager;
    public final IKAdFormat format;

    public ShimmerViewAttacher(AdHolder manager, IKAdFormat format, Continuation continuation) {
        super(2, continuation);
        this.manager = manager;
        this.format = format;
    }

    /**
     * Builds log text such as "F - show custom" for format F; describeDefault gives "F - show
     * default".
     */
    public static final String describeCustom(IKAdFormat format) {
        return format + " - show custom";
    }

    public static final String describeDefault(IKAdFormat format) {
        return format + " - show default";
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ShimmerViewAttacher(manager, format, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        return new ShimmerViewAttacher(manager, format, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Context context = manager.context;
        kotlin.Unit unitValue = Unit.INSTANCE;
        // Without a context nothing happens, not even clearing the container, so any old views
        // stay.
        if (context == null) {
            return unitValue;
        }

        // Clear the container
        ViewGroup cont = manager.container;
        if (cont != null) {
            // removeAllViewsInLayout skips the layout request that removeAllViews makes; the
            // addView below requests one when the placeholder is added.
            cont.removeAllViewsInLayout();
        }

        View view;

        // Check for custom layout
        if (manager.layoutResId != -1) {
            manager.post("showShimmer", new ShimmerAction(format, 0));
            // attachToRoot is false, so the container only supplies layout params; the view is
            // added explicitly below.
            view = LayoutInflater.from(manager.context).inflate(manager.layoutResId, manager.container, false);
        } else {
            int resourceId;
            // Reached only when no custom layout is set; a null format throws NullPointerException
            // here, as a switch on a null enum does.
            switch (format) {
                case NATIVE:
                case MREC:
                case BANNER_INLINE:
                    resourceId = R.layout.shimmer_loading_native;
                    break;
                case NATIVE_BANNER:
                    resourceId = R.layout.shimmer_loading_native_banner;
                    break;
                // Every other format falls back to the banner shimmer.
                default:
                    resourceId = R.layout.shimmer_loading_banner;
                    break;
            }

            manager.post("showShimmer", new ShimmerAction(format, 1));
            view = LayoutInflater.from(manager.context).inflate(resourceId, manager.container, false);
        }

        // A failing addView, such as a view that already has a parent, is passed to ResultKt.createFailure instead
        // of crashing the coroutine.
        try {
            ViewGroup cont0 = manager.container;
            // If the container is null, the inflated view is dropped.
            if (cont0 != null) {
                cont0.addView(view);
            }
        } catch (Throwable throwable) {
            ResultKt.createFailure(throwable);
        }

        return unitValue;
    }
}
