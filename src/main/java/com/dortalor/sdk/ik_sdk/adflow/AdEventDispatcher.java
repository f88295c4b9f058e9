package com.dortalor.sdk.ik_sdk.adflow;

import com.dortalor.sdk.ik_sdk.listener.AdListener2;

/**
 * The per-unit listener a collapse controller's waterfall wraps its screen listener in
 * (ForwardingAdListener): the events of AdListener2 under the name DeferredAdListener2 takes.
 */
public interface AdEventDispatcher extends AdListener2 {
}
