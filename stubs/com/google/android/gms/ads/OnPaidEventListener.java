package com.google.android.gms.ads;

// Stand-in for Google Mobile Ads com.google.android.gms.ads.OnPaidEventListener: told the value an
// impression earned.
public interface OnPaidEventListener {
    void onPaidEvent(AdValue adValue);
}
