// Stand-in for Google Mobile Ads' com.google.android.gms.ads.AdRequest: the request a load is made
// with; nothing is sent anywhere.
package com.google.android.gms.ads;

public class AdRequest {
    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
