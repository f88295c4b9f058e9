package com.dortalor.sdk.ik_sdk.preload;

import com.dortalor.sdk.ik_sdk.listener.AdLoadListener2;

/**
 * The outcome of a banner's background load under the name the banner's preload uses; see
 * com.dortalor.sdk.ik_sdk.listener.AdLoadListener2.
 */
public interface BannerPreloadListener extends AdLoadListener2 {
}
