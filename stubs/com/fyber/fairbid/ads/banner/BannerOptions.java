// Stand-in for FairBid's com.fyber.fairbid.ads.banner.BannerOptions.
package com.fyber.fairbid.ads.banner;

public final class BannerOptions {
    BannerSize size = BannerSize.SMART;

    public BannerOptions withSize(BannerSize size) {
        this.size = size;
        return this;
    }
}
