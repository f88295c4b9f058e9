package com.dortalor.sdk.ik_sdk.adapters;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.Unit;
import app.ui.util.SuspendLambdaBase;
import app.ui.util.SuspendFunction2;

import com.fyber.fairbid.ads.banner.BannerOptions;
import com.fyber.fairbid.ads.banner.BannerSize;
import com.fyber.fairbid.ads.banner.BannerView;

/**
 * Two-argument suspend lambda, a scope plus a continuation, that starts one MREC banner load on
 * the given view.
 */
public final class BannerLoadCoroutine extends SuspendLambdaBase implements SuspendFunction2 {

    /**
     * Banner view mà ad sẽ được load vào
     */
    public final BannerView bannerView;
    
    public BannerLoadCoroutine(BannerView bannerView, Continuation continuation) {
        super(2, continuation);
        this.bannerView = bannerView;
    }

    /**
     * Tạo coroutine mới với completion continuation
     * 
     * @param any Không được sử dụng
     * @param completionContinuation Continuation hoàn thành
     * @return Continuation mới được tạo
     */
    @Override
    public final Continuation create(Object any, Continuation completionContinuation) {
        // Each run gets a fresh instance bound to the same view, so one instance is never resumed
        // twice.
        return new BannerLoadCoroutine(this.bannerView, completionContinuation);
    }

    /**
     * Thực hiện invoke lambda với coroutine scope
     * 
     * @param p1 CoroutineScope
     * @param continuation Continuation
     * @return Kết quả của invoke
     */
    @Override
    public final Object invoke(Object p1, Object continuation) {
        return new BannerLoadCoroutine(this.bannerView, (Continuation) continuation).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * Thực hiện suspend function để load banner ad (MREC)
     * 
     * @param obj Result từ invoke
     * @return Kết quả của suspend function
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the incoming result holds a failure, before any load begins.
        ResultKt.throwOnFailure(obj);
        
        BannerOptions bannerOptions = new BannerOptions();
        // The size is always MREC; other banner sizes need another path.
        BannerOptions bannerOptions2 = bannerOptions.withSize(BannerSize.MREC);
        // This only starts the load; the lambda returns at once and the outcome comes through the
        // view's own listeners.
        bannerView.load(bannerOptions2);

        return Unit.INSTANCE;
    }
}
