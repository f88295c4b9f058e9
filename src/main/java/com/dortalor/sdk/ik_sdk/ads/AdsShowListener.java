package com.dortalor.sdk.ik_sdk.ads;

/**
 * Another name for com.dortalor.sdk.ik_sdk.listener.AdsShowListener.
 */
public interface AdsShowListener extends com.dortalor.sdk.ik_sdk.listener.AdsShowListener {
}
