package app.ui.util;

import org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil;

import java.lang.reflect.InvocationHandler;

/** Static helpers of the merged view and WebView code. */
public class AdViewUtils {
    /** Casts a WebView boundary object to the support-library interface asked for. */
    public static <T> T castBoundary(Class<T> clazz, InvocationHandler invocationHandler) {
        return BoundaryInterfaceReflectionUtil.castToSuppLibClass(clazz, invocationHandler);
    }
}
