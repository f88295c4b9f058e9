package com.google.android.gms.ads;

// Stand-in for Google Mobile Ads com.google.android.gms.ads.LoadAdError: the error a failed load
// reports.
public class LoadAdError extends AdError {
    private ResponseInfo responseInfo;

    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }

    public LoadAdError(int code, String message, String domain, AdError cause, ResponseInfo responseInfo) {
        super(code, message, domain);
        this.responseInfo = responseInfo;
    }

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }
}
