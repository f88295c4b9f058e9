package com.dortalor.sdk.ik_sdk.events;

/**
 * The same events under the name this package's callers use; see com.dortalor.sdk.ik_sdk.listener.AdListener2.
 */
public interface AdListener2 extends com.dortalor.sdk.ik_sdk.listener.AdListener2 {
}
