package app.ui.util

import com.vungle.ads.AdConfig

/** Vungle's ad options as RtbInterstitialInitListener names them. */
class AdOptions : AdConfig()
