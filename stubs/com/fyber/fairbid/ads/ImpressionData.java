// Stand-in for Fyber FairBid's com.fyber.fairbid.ads.ImpressionData (what a shown ad earned).
package com.fyber.fairbid.ads;

public interface ImpressionData {
    double getNetPayout();

    String getCurrency();
}
