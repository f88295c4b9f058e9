/*
 * Holds an Unsafe and passes int and long reads and writes at an object and offset straight to it.
 * Subclasses supply the boolean, byte, float and double access.
 */
package app.ui.util;

import sun.misc.Unsafe;

/** Reads and writes memory through an Unsafe (protobuf UnsafeUtil.MemoryAccessor). */
public abstract class UnsafeMemoryAccessor {
    public final Unsafe unsafe;

    public UnsafeMemoryAccessor(Unsafe unsafe) {
        this.unsafe = unsafe;
    }

    /**
     * These four accessors are final, so subclasses can change only the abstract ones below.
     */
    public final int getInt(Object target, long offset) {
        return this.unsafe.getInt(target, offset);
    }

    public final void putInt(Object target, long offset, int value) {
        this.unsafe.putInt(target, offset, value);
    }

    public final long getLong(Object target, long offset) {
        return this.unsafe.getLong(target, offset);
    }

    public final void putLong(Object target, long offset, long value) {
        this.unsafe.putLong(target, offset, value);
    }

    /**
     * Each abstract accessor takes the same object and offset pair as the int and long accessors
     * above.
     */
    public abstract boolean getBoolean(Object target, long offset);

    public abstract byte getByte(Object target, long offset);

    public abstract double getDouble(Object target, long offset);

    public abstract float getFloat(Object target, long offset);

    public abstract void putBoolean(Object target, long offset, boolean value);

    public abstract void putByte(Object target, long offset, byte value);

    public abstract void putDouble(Object target, long offset, double value);

    public abstract void putFloat(Object target, long offset, float value);
}
