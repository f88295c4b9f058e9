package com.dortalor.sdk.ik_sdk.listener;

/**
 * Result of loading the first (splash) ads; the same two events as AdLoadListener2.
 */
public interface LoadCallback extends AdLoadListener2 {
}
