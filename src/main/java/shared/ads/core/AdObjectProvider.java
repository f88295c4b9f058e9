package shared.ads.core;

/**
 * Hands out the ad object a show works on (the loaded ad it was given).
 */
public interface AdObjectProvider {
    Object getAdObject();
}
