package com.dortalor.sdk.ik_sdk.controller;

import com.dortalor.sdk.ik_sdk.listener.AdLoadListener2;

/**
 * The outcome of the native ads' background load under the name NativeAdLoadListener hands it on
 * to; see com.dortalor.sdk.ik_sdk.listener.AdLoadListener2.
 */
public interface NativeAdController extends AdLoadListener2 {
}
