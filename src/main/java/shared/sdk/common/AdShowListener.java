package shared.sdk.common;

/**
 * The same events under the name this package's callers use; see com.dortalor.sdk.ik_sdk.listener.AdsShowListener.
 */
public interface AdShowListener extends com.dortalor.sdk.ik_sdk.listener.AdsShowListener {
}
