package com.dortalor.sdk.ik_sdk.controller;

import com.dortalor.sdk.ik_sdk.listener.AdLoadListener2;

/**
 * The outcome of the native full-screen ads' background load under the name
 * NativeFullScreenLoadListener hands it on to; see com.dortalor.sdk.ik_sdk.listener.AdLoadListener2.
 */
public interface AdScreenCallback extends AdLoadListener2 {
}
