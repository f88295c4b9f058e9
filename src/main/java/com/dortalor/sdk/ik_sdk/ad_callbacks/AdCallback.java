package com.dortalor.sdk.ik_sdk.ad_callbacks;

import com.dortalor.sdk.ik_sdk.listener.AdListener2;

/**
 * The listener a native-collapse banner's show is handed (NativeCollapseController): the events of
 * com.dortalor.sdk.ik_sdk.listener.AdListener2 under the name its callers use.
 */
public interface AdCallback extends AdListener2 {
}
