package com.dortalor.sdk.ik_sdk.preload;

import com.dortalor.sdk.ik_sdk.listener.AdLoadListener2;

/**
 * The outcome of an inline banner's background load under the name the inline preload uses; see
 * com.dortalor.sdk.ik_sdk.listener.AdLoadListener2.
 */
public interface InlineBannerPreloadListener extends AdLoadListener2 {
}
