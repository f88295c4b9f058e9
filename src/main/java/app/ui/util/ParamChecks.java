package app.ui.util;

/**
 * The merged multi-parameter null checks of the ad callbacks: each checks every (value, name) pair
 * with checkNotNullParameter, in order. The names differ only by caller.
 */
public class ParamChecks extends Intrinsics {
    /**
     * The constructor is protected rather than private so that the alias subclasses can extend
     * this class.
     */
    protected ParamChecks() {
    }

    public static void checkParams(Object v1, String n1, Object v2, String n2, Object v3, String n3) {
        // Pairs are checked left to right. If a check stops on the second pair, the third is never
        // checked. For example, with (a, "a", null, "b", c, "c"), the name reported is "b".
        checkNotNullParameter(v1, n1);
        checkNotNullParameter(v2, n2);
        checkNotNullParameter(v3, n3);
    }

    public static void checkNotNull(Object v1, String n1, Object v2, String n2, Object v3, String n3, Object v4, String n4) {
        checkParams(v1, n1, v2, n2, v3, n3);
        // The fourth pair is reached only after all of the first three pairs pass.
        checkNotNullParameter(v4, n4);
    }

    /**
     * This and every method below except concat pass their six arguments unchanged to checkParams,
     * so they behave exactly the same.
     */
    public static void checkErrorParams(Object v1, String n1, Object v2, String n2, Object v3, String n3) {
        checkParams(v1, n1, v2, n2, v3, n3);
    }

    public static void checkErrorArgs(Object v1, String n1, Object v2, String n2, Object v3, String n3) {
        checkParams(v1, n1, v2, n2, v3, n3);
    }

    public static void checkAdParams(Object v1, String n1, Object v2, String n2, Object v3, String n3) {
        checkParams(v1, n1, v2, n2, v3, n3);
    }

    public static void checkAdArgs(Object v1, String n1, Object v2, String n2, Object v3, String n3) {
        checkParams(v1, n1, v2, n2, v3, n3);
    }

    public static void checkParamsAd(Object v1, String n1, Object v2, String n2, Object v3, String n3) {
        checkParams(v1, n1, v2, n2, v3, n3);
    }

    public static void checkErrorParameters(Object v1, String n1, Object v2, String n2, Object v3, String n3) {
        checkParams(v1, n1, v2, n2, v3, n3);
    }

    public static void checkAdDataParameters(Object v1, String n1, Object v2, String n2, Object v3, String n3) {
        checkParams(v1, n1, v2, n2, v3, n3);
    }

    public static void checkLoadedAdArgs(Object v1, String n1, Object v2, String n2, Object v3, String n3) {
        checkParams(v1, n1, v2, n2, v3, n3);
    }

    public static void checkParamsNotNull(Object v1, String n1, Object v2, String n2, Object v3, String n3) {
        checkParams(v1, n1, v2, n2, v3, n3);
    }

    public static void checkArgsNotNull(Object v1, String n1, Object v2, String n2, Object v3, String n3) {
        checkParams(v1, n1, v2, n2, v3, n3);
    }

    /** The string-concat outline: prefix followed by the value's string form. */
    public static String concat(String prefix, Object value) {
        // This is plain Java string concatenation. A null value adds "null", so concat("id=", 7)
        // gives "id=7" and concat("id=", null) gives "id=null".
        return prefix + value;
    }
}
