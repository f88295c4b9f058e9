package com.dortalor.sdk.ik_sdk.listener;

/**
 * Result of a network load; the same events as AdLoadCallback2.
 */
public interface LoadAdCallback extends AdLoadCallback2 {
}
