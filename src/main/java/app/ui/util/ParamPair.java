package app.ui.util;

/**
 * Param under the name its callers use.
 */
public class ParamPair extends Param {
    public ParamPair(Object key, Object value) {
        super(key, value);
    }
}
