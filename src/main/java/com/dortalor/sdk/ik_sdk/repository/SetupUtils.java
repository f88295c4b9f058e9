/*
 * Final class with no members, holding no state or behaviour.
 */
package com.dortalor.sdk.ik_sdk.repository;

public final class SetupUtils {}
