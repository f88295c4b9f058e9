package app.ui.util;

import kotlin.jvm.functions.Function0;

/**
 * A mutable property (kotlin-reflect KMutablePropertyImpl): its setter reference is made on first
 * use and calls the setter caller.
 */
public final class MutablePropertyHandle implements PropertyView, PropertyImplView {
    public final Caller setterCaller;
    public final LazyValue lazySetter;

    public MutablePropertyHandle(Caller setterCaller) {
        this.setterCaller = setterCaller;
        this.lazySetter = new SynchronizedLazy(new Function0() {
            @Override
            public Object invoke() {
                return new PropertySetterReference(MutablePropertyHandle.this);
            }
        });
    }

    @Override
    public Object call(Object[] args) throws Exception {
        return this.setterCaller.call(args);
    }
}
