/*
 * Holds two fixed lowercase name lists. The first list is the second one plus "unattributed".
 */
package com.dortalor.sdk.ik_sdk.session;

import app.ui.util.ResultHelper;

import java.util.List;

public abstract class BigoKeys {
    public static final List bigoAliases = ResultHelper.listOf(new String[]{"bigo ads", "bigoads", "unattributed"});
    public static final List bigoNames = ResultHelper.listOf(new String[]{"bigo ads", "bigoads"});
}
