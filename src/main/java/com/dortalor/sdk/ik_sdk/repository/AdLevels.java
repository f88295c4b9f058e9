/*
 * Holds process-wide ad level state in static fields. setUserLevel stores a level string, and the
 * two predicates compare that string against fixed level names.
 */
package com.dortalor.sdk.ik_sdk.repository;

import app.ui.util.KtUtils;

import java.util.HashMap;

public final class AdLevels {

    public static HashMap cache = new HashMap();
    public static String userLevel = "";
    public static HashMap<String, String> eventLevelConfig = new HashMap<>();

    public static void setUserLevel(String userLevel) {
        KtUtils.checkNotNullParameter(userLevel, "<set-?>");
        AdLevels.userLevel = userLevel;
    }

    public static boolean isAmLevel() {
        return KtUtils.areEqual(userLevel, "lvAm");
    }

    public static boolean isTrackingLevel() {
        // True for lv1, lvSdk, lvAm or lvTracking; the empty default and any other string give
        // false.
        if (KtUtils.areEqual(userLevel, "lv1") || KtUtils.areEqual(userLevel, "lvSdk") || KtUtils.areEqual(userLevel, "lvAm") || KtUtils.areEqual(userLevel, "lvTracking")) {
            return true;
        }
        return false;
    }

}
