/*
 * Holds three fixed key names, all starting with ik_native_ct_, built into a list once when the
 * class loads.
 */
package com.dortalor.sdk.ik_sdk.session;

import app.ui.util.ResultHelper;

import java.util.List;

public abstract class NativeAdKeys {
    public static final List nativeCtKeys = ResultHelper.listOf(new String[]{"ik_native_ct_it", "ik_native_ct_it_05", "ik_native_ct_op"});
}
