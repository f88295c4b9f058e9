/*
 * An empty final class with no fields, constructors or methods.
 */
package com.dortalor.sdk.ik_sdk.ad_callbacks;

public final class PlaceholderHolder {
}
