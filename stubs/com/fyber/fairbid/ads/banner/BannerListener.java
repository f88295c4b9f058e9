// Stand-in for FairBid's com.fyber.fairbid.ads.banner.BannerListener (banner callbacks).
package com.fyber.fairbid.ads.banner;

public interface BannerListener {
    void onError(String placementId, BannerError error);

    void onLoad(String placementId);

    void onShow(String placementId);

    void onClick(String placementId);
}
