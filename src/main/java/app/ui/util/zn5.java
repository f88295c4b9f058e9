package app.ui.util;

/**
 * R8 name of ParamChecks: r and s are the three-pair checks, l the concat outline.
 */
public final class zn5 extends ParamChecks {
    private zn5() {
    }

    public static void r(Object v1, String n1, Object v2, String n2, Object v3, String n3) {
        checkParams(v1, n1, v2, n2, v3, n3);
    }

    public static void s(Object v1, String n1, Object v2, String n2, Object v3, String n3) {
        checkParams(v1, n1, v2, n2, v3, n3);
    }

    public static String l(String prefix, Object value) {
        return concat(prefix, value);
    }
}
