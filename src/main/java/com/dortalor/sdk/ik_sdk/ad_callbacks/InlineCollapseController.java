package com.dortalor.sdk.ik_sdk.ad_callbacks;

import com.dortalor.sdk.ik_sdk.listener.AdListener2;

/**
 * The listener an inline collapsible banner's show is handed (BannerCollapseInlineController): the
 * events of com.dortalor.sdk.ik_sdk.listener.AdListener2 under the name its callers use.
 */
public interface InlineCollapseController extends AdListener2 {
}
