/*
 * Static forwarders: both check methods make the same call into Checks, and throwUninitialized
 * always throws Kotlin's uninitialized-property exception for the given name.
 */
package app.ui.util;

/**
 * Another name for Checks, with the expression-value checks and throwUninitialized.
 */
public final class RuntimeChecks extends Checks {
    private RuntimeChecks() {
    }

    public static void checkValueNotNull(Object value, String expression) {
        checkNotNullExpressionValue(value, expression);
    }

    public static void checkExpression(Object value, String expression) {
        checkNotNullExpressionValue(value, expression);
    }

    public static void throwUninitialized(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
