package app.ui.util;

import java.util.Map;

/**
 * Puts event parameters into a map, key to value.
 */
public class MapHelper {
    public static void putAll(Map map, Param[] params) {
        for (Param param : params) {
            map.put(param.key, param.value);
        }
    }
}
