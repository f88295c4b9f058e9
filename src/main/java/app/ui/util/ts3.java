package app.ui.util;

/**
 * R8 name of a kotlin.jvm.internal.Ref.ObjectRef: a shared mutable slot, field a.
 */
public final class ts3 {
    public Object a;
}
