package com.fyber.fairbid.ads;

// Stand-in for FairBid's com.fyber.fairbid.ads.ImpressionData (FairBid is not served): the data of
// one impression.
public interface ImpressionData {
}
