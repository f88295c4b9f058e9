package app.ui.util;

/**
 * A named event parameter (key and value) as the tracking calls pass them; KeyValuePair and
 * ParamPair are the same thing under the names other callers use.
 */
public class Param {
    public final Object key;
    public final Object value;

    public Param(Object key, Object value) {
        this.key = key;
        this.value = value;
    }
}
