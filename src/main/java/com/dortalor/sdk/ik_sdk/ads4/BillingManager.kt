package com.dortalor.sdk.ik_sdk.ads4

import com.dortalor.sdk.ik_sdk.listener.AdsListener

/**
 * The show listener the first-ad flow hands to the interstitial controller; each event goes on to
 * the wrapped listener.
 */
class BillingManager(listener: AdsListener) : AdsListener by listener
