package app.ui.util;

/** A tracking event parameter (key and value) under the name the interstitial's listener uses. */
public class TrackParam extends Param {
    public TrackParam(Object key, Object value) {
        super(key, value);
    }
}
