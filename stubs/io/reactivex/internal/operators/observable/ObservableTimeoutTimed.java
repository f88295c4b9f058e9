// Stand-in for the R8-renamed copy of RxJava 2's io.reactivex.internal.operators.observable.ObservableTimeoutTimed
// that an ad SDK bundles: its TimeoutTimedObserver keeps the downstream observer in a, the worker in d,
// the pending timeout task in e, the current index in f and the done flag in g, and holds the upstream
// Disposable itself. The RxJava 2 jar on the class path names this class too (with other members):
// no project code uses RxJava's timeout operator.
package io.reactivex.internal.operators.observable;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.atomic.AtomicReference;

public final class ObservableTimeoutTimed {
    public static final class TimeoutTimedObserver extends AtomicReference<Disposable> {
        public Observer a;
        public Disposable d;
        public Disposable e;
        public volatile long f;
        public volatile boolean g;
    }
}
