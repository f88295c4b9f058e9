/*
 * Final class with no fields or methods; it carries no state.
 */
package com.dortalor.sdk.ik_sdk.reward;

public final class SdkHolder {
}
