// Stand-in for Google Mobile Ads com.google.android.gms.ads.AdRequest: a request built by its Builder.
package com.google.android.gms.ads;

public class AdRequest {
    protected AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
