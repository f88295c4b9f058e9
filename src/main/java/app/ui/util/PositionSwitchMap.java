/*
 * Maps each SentencePosition ordinal to a fixed case number (BEGINNING 1, AFTER_DOT 2, MIDDLE 3)
 * for use in switches; any other constant keeps 0.
 */
package app.ui.util;

public abstract class PositionSwitchMap {
    public static final int[] $SwitchMap$app$ui$util$SentencePosition;

    static {
        int[] mapping = new int[SentencePosition.values().length];
        $SwitchMap$app$ui$util$SentencePosition = mapping;
        // A constant missing at run time raises NoSuchFieldError, which is caught so its slot
        // stays 0 and class initialization does not fail.
        try {
            mapping[SentencePosition.BEGINNING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[SentencePosition.AFTER_DOT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[SentencePosition.MIDDLE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
    }
}
