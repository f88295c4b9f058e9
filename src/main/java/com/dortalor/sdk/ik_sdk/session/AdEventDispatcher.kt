package com.dortalor.sdk.ik_sdk.session

/** The config loaders' log helpers under the name BannerJsonLoader and its siblings use. */
object AdEventDispatcher {
    /** Hands on to session.ValueFormatter. */
    object ValueFormatter {
        fun format(value: Boolean): String = com.dortalor.sdk.ik_sdk.session.ValueFormatter.format(value)
    }
}
