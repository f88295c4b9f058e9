package app.ui.util;

/**
 * R8 name of a kotlin.jvm.internal.Ref.IntRef: a shared mutable int, field a.
 */
public final class rs3 {
    public int a;
}
