package com.dortalor.sdk.ik_sdk.y;

/** The SDK's R8-named companion of its interstitial activities (IkmInterAdActivity.f and the like). */
public final class l {
}
