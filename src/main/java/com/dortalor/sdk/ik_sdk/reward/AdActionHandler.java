package com.dortalor.sdk.ik_sdk.reward;

/**
 * What a rewarded show closes when it ends (the screen or dialog held around the ad).
 */
public interface AdActionHandler {
    void prepareClose();

    void close();
}
