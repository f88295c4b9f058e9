package com.dortalor.sdk.ik_sdk.controller

import app.ui.util.CompletedSignal
import app.ui.util.StringHelper
import com.dortalor.sdk.ik_sdk.prefs.DataPrefsAsync

// Stores "key_value" as the user property type, then refetches the remote config
suspend fun syncUserProperty(propertyKey: String, propertyValue: String) {
    // Joins with an underscore, e.g. "tier" and "gold" give "tier_gold".
    val mJoin = StringHelper.join(propertyKey, "_", propertyValue);
    DataPrefsAsync.saveDataString("iksdk_user_property_type", mJoin);
    // Refetch runs after the save is called so the new property type is already stored.
    CompletedSignal.fetchNewRemoteConfigData(RemoteConfigFetchCallback());
}
