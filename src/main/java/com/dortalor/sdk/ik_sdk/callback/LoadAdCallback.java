package com.dortalor.sdk.ik_sdk.callback;

/**
 * The same events under the name this package's callers use; see com.dortalor.sdk.ik_sdk.listener.LoadAdCallback.
 */
public interface LoadAdCallback extends com.dortalor.sdk.ik_sdk.listener.LoadAdCallback {
}
