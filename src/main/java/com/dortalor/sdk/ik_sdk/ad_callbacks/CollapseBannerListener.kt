package com.dortalor.sdk.ik_sdk.ad_callbacks

import com.dortalor.sdk.ik_sdk.listener.AdListener2

/** The listener of a collapsible banner's show: the load, show and click events CollapseAdListener passes on. */
interface CollapseBannerListener : AdListener2
