package com.dortalor.sdk.ik_sdk.adevents;

/**
 * The same tracking under the name this package's callers use; see
 * com.dortalor.sdk.ik_sdk.events.AdAnalytics.
 */
public interface AdAnalytics extends com.dortalor.sdk.ik_sdk.events.AdAnalytics {
}
