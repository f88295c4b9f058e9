// Stand-in for Vungle's com.vungle.ads.AdConfig (ad networks can't be reached here): the options of an ad.
package com.vungle.ads;

public class AdConfig {
}
