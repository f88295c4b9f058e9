/*
 * An abstract base whose long-named methods do nothing and whose short-named methods each forward
 * to one long-named method with the same arguments, so a subclass overrides the long names and
 * hears events reported under either name. Being a class rather than an interface, it takes up the
 * subclass's single superclass slot.
 */
package com.dortalor.sdk.ik_sdk.listener;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;

/**
 * Show events of a full-screen network ad (shown, impression, click, reward, dismiss, fail), with
 * network, screen, script and the ad's uuid. Subclasses override the events they forward.
 */
public abstract class AdShowListener {
    public void onAdShowed(String adNetworkName, String screen, String scriptName, int position, String adUUID) {}

    public void onAdShowFailed(String adNetworkName, String screen, String scriptName, IKAdError error) {}

    public void onAdImpression(String adNetworkName, String screen, String scriptName, String adUUID) {}

    public void onAdClicked(String adNetworkName, String screen, String scriptName, String adUUID) {}

    /**
     * No short-named method here forwards to it.
     */
    public void onAdRewarded(String adNetworkName, String screen, String scriptName, String adUUID) {}

    public void onAdDismissed(String adNetworkName, String screen, String scriptName, String adUUID) {}

    /**
     * Not the target of onDismiss, which calls onAdDismissed; a subclass that overrides only this
     * method misses dismissals reported through onDismiss.
     */
    public void onAdDismiss(String adNetworkName, String screen, String scriptName, String adUUID) {}

    // The short names some network callbacks use for the same events.
    public void onShowed(String adNetworkName, String screen, String scriptName, int position, String adUUID) {
        onAdShowed(adNetworkName, screen, scriptName, position, adUUID);
    }

    public void onShowFail(String adNetworkName, String screen, String scriptName, IKAdError error) {
        onAdShowFailed(adNetworkName, screen, scriptName, error);
    }

    /**
     * Both onShowFail and this method end in onAdShowFailed, so one override there hears failures
     * under either name.
     */
    public void onAdShowFail(String adNetworkName, String screen, String scriptName, IKAdError error) {
        onAdShowFailed(adNetworkName, screen, scriptName, error);
    }

    public void onImpression(String adNetworkName, String screen, String scriptName, String adUUID) {
        onAdImpression(adNetworkName, screen, scriptName, adUUID);
    }

    public void onClick(String adNetworkName, String screen, String scriptName, String adUUID) {
        onAdClicked(adNetworkName, screen, scriptName, adUUID);
    }

    public void onDismiss(String adNetworkName, String screen, String scriptName, String adUUID) {
        onAdDismissed(adNetworkName, screen, scriptName, adUUID);
    }
}
