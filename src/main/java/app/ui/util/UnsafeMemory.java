/*
 * Reads or writes one byte by loading, through sun.misc.Unsafe, the aligned int that holds it,
 * then shifting and masking inside that int.
 */
package app.ui.util;

import java.lang.reflect.Field;
import java.nio.ByteOrder;

import sun.misc.Unsafe;

/** Byte access inside the int at an aligned offset, for either byte order (protobuf UnsafeUtil). */
public class UnsafeMemory {
    public static final boolean isBigEndian = ByteOrder.nativeOrder() == ByteOrder.BIG_ENDIAN;
    private static final Unsafe UNSAFE = loadUnsafe();

    private static Unsafe loadUnsafe() {
        try {
            Field field = Unsafe.class.getDeclaredField("theUnsafe");
            field.setAccessible(true);
            return (Unsafe) field.get(null);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    public static byte getByteBigEndian(Object target, long offset) {
        // In big-endian order the lowest address is the top byte. Offset 5 reads the int at 4 and
        // shifts by ((~5)&3)<<3 = 2<<3 = 16, which takes bits 16 to 23.
        return (byte) ((UNSAFE.getInt(target, offset & ~3) >>> (int) (((~offset) & 3) << 3)) & 0xFF);
    }

    public static byte getByteLittleEndian(Object target, long offset) {
        return (byte) ((UNSAFE.getInt(target, offset & ~3) >>> (int) ((offset & 3) << 3)) & 0xFF);
    }

    public static void putByteBigEndian(Object target, long offset, byte value) {
        int intValue = UNSAFE.getInt(target, offset & ~3);
        int shift = ((~(int) offset) & 3) << 3;
        // Clears the target byte's eight bits and ors in the new byte, masked to 0xFF so its sign
        // does not spread. The whole int is then written back, leaving the other three bytes as
        // they were read.
        UNSAFE.putInt(target, offset & ~3, (intValue & ~(0xFF << shift)) | ((0xFF & value) << shift));
    }

    public static void putByteLittleEndian(Object target, long offset, byte value) {
        int intValue = UNSAFE.getInt(target, offset & ~3);
        int shift = (((int) offset) & 3) << 3;
        UNSAFE.putInt(target, offset & ~3, (intValue & ~(0xFF << shift)) | ((0xFF & value) << shift));
    }
}
