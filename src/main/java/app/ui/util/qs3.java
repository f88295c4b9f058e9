package app.ui.util;

/**
 * R8 name of a kotlin.jvm.internal.Ref.BooleanRef: a shared mutable flag, field a.
 */
public final class qs3 {
    public boolean a;
}
