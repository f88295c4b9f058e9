/*
 * Holds a value computed on first use by a Function0 and shared across threads without locking.
 * The field starts at the UNSET sentinel, and the first getValue call runs the initializer and
 * publishes its result with a compare-and-set. Concurrent first calls may each run the
 * initializer, but only one result is published and every caller returns that one.
 */
package app.ui.util;

import java.io.Serializable;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.jvm.functions.Function0;

public final class SynchronizedLazy implements LazyValue, Serializable {
    /**
     * Stays UNSET until a result is published; it is written only through UPDATER.
     */
    private volatile Object _value;
    public volatile Function0 initializer;
    public static final AtomicReferenceFieldUpdater UPDATER;

    static {
        new DialogStyle(16, 0);
        UPDATER = AtomicReferenceFieldUpdater.newUpdater(SynchronizedLazy.class, Object.class, "_value");
    }

    public SynchronizedLazy(Function0 function0) {
        this.initializer = function0;
        this._value = UnsetValue.UNSET;
    }

    @Override
    public final Object getValue() {
        Object obj = this._value;
        UnsetValue unsetValue = UnsetValue.UNSET;
        if (obj != unsetValue) {
            return obj;
        }
        // The initializer is cleared only after a successful publish, so a null here means the
        // stored value is ready to return.
        Function0 function0 = this.initializer;
        if (function0 == null) {
            return this._value;
        }
        Object invoke = function0.invoke();
        AtomicReferenceFieldUpdater atomicReferenceFieldUpdater = UPDATER;
        // Publish the computed value; if another thread published first, use its value.
        while (!atomicReferenceFieldUpdater.compareAndSet(this, unsetValue, invoke)) {
            if (atomicReferenceFieldUpdater.get(this) != unsetValue) {
                return this._value;
            }
        }
        // Dropping the initializer after publishing releases whatever it references.
        this.initializer = null;
        return invoke;
    }

    @Override
    public final String toString() {
        // The sentinel is checked first, so toString never triggers initialization.
        return this._value != UnsetValue.UNSET ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }
}
