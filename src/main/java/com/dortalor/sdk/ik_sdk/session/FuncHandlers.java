/*
 * Static helpers that pass a function to AdLogger wrapped in a HandlerRunnable, plus three
 * formatters that join a label and a supplied value with a colon.
 */
package com.dortalor.sdk.ik_sdk.session;

import app.ui.util.HandlerRunnable;
import app.ui.util.MiscUtils;

import kotlin.jvm.functions.Function0;

public abstract class FuncHandlers {
    public static void handleFunc(Function0 function0) {
        // Unlike the two variants below, this one uses a fixed label instead of a caller-supplied
        // name, and it goes through AdLogger.log with priority 3.
        AdLogger.log(3, "_dn", "handleFunc", true, new HandlerRunnable("AdjustConfig", 6, function0));
    }

    public static void handleFuncLater(String str, Function0 function0) {
        AdLogger.logLater("handleFunc", new HandlerRunnable(str, 7, function0));
    }

    public static void handleFuncWithName(String str, Function0 function0) {
        AdLogger.logNamed("handleFunc", new HandlerRunnable(str, 8, function0));
    }

    /**
     * The three formatters share the same body. The supplier runs on every call, and its value is
     * passed with the label and ":" to MiscUtils.join.
     */
    public static final String formatTagged(String str, Function0 function0) {
        return MiscUtils.join(str, ":", function0.invoke());
    }

    public static final String formatLabeled(String str, Function0 function0) {
        return MiscUtils.join(str, ":", function0.invoke());
    }

    public static final String formatNamed(String str, Function0 function0) {
        return MiscUtils.join(str, ":", function0.invoke());
    }
}
