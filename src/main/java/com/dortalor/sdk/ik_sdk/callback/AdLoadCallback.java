package com.dortalor.sdk.ik_sdk.callback;

/**
 * The same events under the name this package's callers use; see com.dortalor.sdk.ik_sdk.listener.AdLoadCallback.
 */
public interface AdLoadCallback extends com.dortalor.sdk.ik_sdk.listener.AdLoadCallback {
}
