package app.ui.util;

/**
 * R8 name of a kotlin.Triple: fields a, b, c are first, second, third.
 */
public final class iw4 {
    public final Object a;
    public final Object b;
    public final Object c;

    public iw4(Object a, Object b, Object c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
