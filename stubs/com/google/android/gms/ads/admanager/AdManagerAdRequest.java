package com.google.android.gms.ads.admanager;

import com.google.android.gms.ads.AdRequest;

// Stand-in for Google Mobile Ads com.google.android.gms.ads.admanager.AdManagerAdRequest: an Ad
// Manager ad request, built with its Builder.
public final class AdManagerAdRequest extends AdRequest {
    public static final class Builder {
        public AdManagerAdRequest build() {
            return new AdManagerAdRequest();
        }
    }
}
