package app.ui.util;

/**
 * Param under the name its callers use.
 */
public class KeyValuePair extends Param {
    public KeyValuePair(Object key, Object value) {
        super(key, value);
    }
}
