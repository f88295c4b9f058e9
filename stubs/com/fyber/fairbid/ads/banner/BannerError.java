// Stand-in for FairBid's com.fyber.fairbid.ads.banner.BannerError.
package com.fyber.fairbid.ads.banner;

public final class BannerError {
    private final String errorMessage;

    public BannerError(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
