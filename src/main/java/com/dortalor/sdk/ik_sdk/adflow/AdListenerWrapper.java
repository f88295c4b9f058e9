package com.dortalor.sdk.ik_sdk.adflow;

import com.dortalor.sdk.ik_sdk.listener.AdListener2;

/**
 * Another name for ForwardingAdListener: the per-unit listener of the native-collapse waterfall,
 * which passes everything on to the screen listener but a unit's show error.
 */
public final class AdListenerWrapper extends ForwardingAdListener {
    public AdListenerWrapper(AdListener2 delegate) {
        super(delegate);
    }
}
