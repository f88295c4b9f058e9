package app.ui.util;

/** Marks a lazy value not computed yet (kotlin's UNINITIALIZED_VALUE, which is internal to the stdlib). */
public final class UnsetValue {
    public static final UnsetValue UNSET = new UnsetValue();

    private UnsetValue() {
    }
}
