package app.ui.util;

import com.dortalor.sdk.ik_sdk.session.AdLogger;
import java.util.HashMap;
import kotlin.jvm.functions.Function0;

/**
 * The callers waiting on a format's loads, by ad name; each callback is taken out when its load
 * ends.
 */
public final class AdManager {
    public final HashMap<String, Object> callbacks = new HashMap<>();
    public final String tag;

    public AdManager(String tag) {
        this.tag = tag;
    }

    /** Names the ad type a placement key stands for. */
    public static String getAmType(String key) {
        return key;
    }

    public static void log(AdManager manager, String action, Function0<String> message) {
        AdLogger.INSTANCE.log(manager.tag, () -> action + ":" + message.invoke());
    }
}
