/*
 * Implements the boolean, byte, float and double accessors of UnsafeMemoryAccessor at raw offsets
 * into an object, using the Unsafe passed to the superclass. Byte and boolean access goes through
 * UnsafeMemory's big-endian or little-endian helper, chosen by UnsafeMemory.isBigEndian. Float and
 * double values travel as their raw int or long bits through the superclass's getInt, getLong,
 * putInt and putLong.
 */
package app.ui.util;

import sun.misc.Unsafe;

public final class UnsafeAccessor extends UnsafeMemoryAccessor {
    public final int accessorType;

    public UnsafeAccessor(Unsafe unsafe, int i) {
        super(unsafe);
        this.accessorType = i;
    }

    // Both accessor types use the same byte-level implementation, picked by the platform's byte order.
    @Override
    public final boolean getBoolean(Object target, long offset) {
        int i = this.accessorType;
        if (i != 0) {
            // Any nonzero byte reads as true, so a stored 2 is also true.
            return (UnsafeMemory.isBigEndian ? UnsafeMemory.getByteBigEndian(target, offset) : UnsafeMemory.getByteLittleEndian(target, offset)) != 0;
        }
        return (UnsafeMemory.isBigEndian ? UnsafeMemory.getByteBigEndian(target, offset) : UnsafeMemory.getByteLittleEndian(target, offset)) != 0;
    }

    @Override
    public final byte getByte(Object target, long offset) {
        int i = this.accessorType;
        if (i != 0) {
            return UnsafeMemory.isBigEndian ? UnsafeMemory.getByteBigEndian(target, offset) : UnsafeMemory.getByteLittleEndian(target, offset);
        }
        return UnsafeMemory.isBigEndian ? UnsafeMemory.getByteBigEndian(target, offset) : UnsafeMemory.getByteLittleEndian(target, offset);
    }

    @Override
    public final double getDouble(Object target, long offset) {
        int i = this.accessorType;
        if (i != 0) {
            // The bits from getLong are reinterpreted, not converted numerically; for example,
            // 0x3FF0000000000000 reads as 1.0.
            return Double.longBitsToDouble(getLong(target, offset));
        }
        return Double.longBitsToDouble(getLong(target, offset));
    }

    @Override
    public final float getFloat(Object target, long offset) {
        int i = this.accessorType;
        if (i != 0) {
            // The int bits are reinterpreted as a float; for example, 0x3F800000 reads as 1.0f.
            return Float.intBitsToFloat(getInt(target, offset));
        }
        return Float.intBitsToFloat(getInt(target, offset));
    }

    @Override
    public final void putBoolean(Object target, long offset, boolean value) {
        int i = this.accessorType;
        if (i != 0) {
            if (UnsafeMemory.isBigEndian) {
                // true is stored as byte 1 and false as 0, which getBoolean maps back.
                UnsafeMemory.putByteBigEndian(target, offset, value ? (byte) 1 : (byte) 0);
                return;
            } else {
                UnsafeMemory.putByteLittleEndian(target, offset, value ? (byte) 1 : (byte) 0);
                return;
            }
        }
        if (UnsafeMemory.isBigEndian) {
            UnsafeMemory.putByteBigEndian(target, offset, value ? (byte) 1 : (byte) 0);
        } else {
            UnsafeMemory.putByteLittleEndian(target, offset, value ? (byte) 1 : (byte) 0);
        }
    }

    @Override
    public final void putByte(Object target, long offset, byte value) {
        int i = this.accessorType;
        if (i != 0) {
            if (UnsafeMemory.isBigEndian) {
                UnsafeMemory.putByteBigEndian(target, offset, value);
                return;
            } else {
                UnsafeMemory.putByteLittleEndian(target, offset, value);
                return;
            }
        }
        if (UnsafeMemory.isBigEndian) {
            UnsafeMemory.putByteBigEndian(target, offset, value);
        } else {
            UnsafeMemory.putByteLittleEndian(target, offset, value);
        }
    }

    @Override
    public final void putDouble(Object target, long offset, double value) {
        int i = this.accessorType;
        if (i != 0) {
            // doubleToLongBits folds every NaN into one canonical bit pattern before the write.
            putLong(target, offset, Double.doubleToLongBits(value));
        } else {
            putLong(target, offset, Double.doubleToLongBits(value));
        }
    }

    @Override
    public final void putFloat(Object target, long offset, float value) {
        int i = this.accessorType;
        if (i != 0) {
            // floatToIntBits likewise stores every NaN as the canonical float NaN bits.
            putInt(target, offset, Float.floatToIntBits(value));
        } else {
            putInt(target, offset, Float.floatToIntBits(value));
        }
    }
}
