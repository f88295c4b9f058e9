/*
 * Maps each AdOrientation to a 1-based case number by ordinal: DEFAULT is 1, NORMAL 2, SQUARE 3
 * and PORTRAIT 4, and any other constant stays 0. A constant missing at runtime also leaves its
 * slot at 0.
 */
package com.dortalor.sdk.ik_sdk.ad_callbacks;

import app.ui.util.AdOrientation;

public abstract class AdOrientationSwitchMap {
    public static final int[] $SwitchMap$app$ui$util$AdOrientation;

    static {
        int[] iArr = new int[AdOrientation.values().length];
        try {
            iArr[AdOrientation.DEFAULT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[AdOrientation.NORMAL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[AdOrientation.SQUARE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[AdOrientation.PORTRAIT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$app$ui$util$AdOrientation = iArr;
    }
}
