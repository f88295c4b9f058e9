// Stand-in for FairBid's com.fyber.fairbid.ads.banner.BannerSize.
package com.fyber.fairbid.ads.banner;

public enum BannerSize {
    SMART(50),
    MREC(250);

    public final int heightDp;

    BannerSize(int heightDp) {
        this.heightDp = heightDp;
    }
}
