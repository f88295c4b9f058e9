package com.google.android.gms.ads;

// Stand-in for Google Mobile Ads com.google.android.gms.ads.AdRequest: an ad request, built with
// its Builder.
public class AdRequest {
    public static final int ERROR_CODE_INVALID_REQUEST = 1;

    protected AdRequest() {}

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
