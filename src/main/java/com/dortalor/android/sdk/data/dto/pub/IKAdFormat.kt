package com.dortalor.android.sdk.data.dto.pub

/**
 * Ad formats; value is the name the remote config and the prod configs use for each.
 */
enum class IKAdFormat(val value: String) {
    INTER("inter"),
    OPEN("open"),
    REWARD("reward"),
    REWARD_INTER("reward_inter"),
    BANNER("banner"),
    BANNER_INLINE("banner_inline"),
    BANNER_COLLAPSE("banner_collapse"),
    BANNER_COLLAPSE_C1_BN("banner_collapse_c1_bn"),
    BANNER_COLLAPSE_C1_IL("banner_collapse_c1_il"),
    BANNER_COLLAPSE_C2("banner_collapse_c2"),
    MREC("mrec"),
    NATIVE("native"),
    NATIVE_BANNER("native_banner"),
    NATIVE_FULL("native_full"),
}
