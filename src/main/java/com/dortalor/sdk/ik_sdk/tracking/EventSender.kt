/*
 * Builds an Android Bundle from an event's parameters and logs it to Firebase Analytics through
 * logBundle, the one path every send here takes. logRevenue also reports the revenue to Adjust. An
 * event is dropped when AppContextHolder has no context yet.
 */
package com.dortalor.sdk.ik_sdk.tracking

import android.os.Bundle
import app.ui.util.Param
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAdRevenue
import com.dortalor.sdk.ik_sdk.repository.AppContextHolder
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Sends the SDK's events and ad revenue to Firebase Analytics, and the ad revenue to Adjust.
 */
object EventSender {
    /**
     * Volatile, so a token set by updateToken on one thread is seen by readers on other threads.
     */
    @JvmField
    @Volatile
    var token: String? = null

    @JvmStatic
    fun updateToken(token: String?) {
        this.token = token
    }

    @JvmStatic
    fun logBundle(eventName: String, bundle: Bundle) {
        // With no application context yet, the event is dropped silently and is not queued.
        val context = AppContextHolder.context ?: return
        FirebaseAnalytics.getInstance(context).logEvent(eventName, bundle)
    }

    @JvmStatic
    fun sendEvent(eventName: String, realtime: Boolean, vararg params: Param) {
        val bundle = Bundle()
        // Each key and value is stored as a string, and a null value is stored as null. When a key
        // is repeated, the last value wins.
        for (param in params) {
            bundle.putString(param.key.toString(), param.value?.toString())
        }
        logBundle(eventName, bundle)
    }

    @JvmStatic
    fun logEvent(eventName: String, realtime: Boolean, vararg params: Param) {
        sendEvent(eventName, realtime, *params)
    }

    @JvmStatic
    fun sendAdRevenue(
        eventName: String,
        value: Double,
        currency: String?,
        adInfo: String?,
        adSource: String?,
        adNetwork: String,
        adFormat: String,
        screen: String,
    ) {
        val bundle = Bundle()
        bundle.putDouble("value", value)
        // A null currency is sent as USD.
        bundle.putString("currency", currency ?: "USD")
        bundle.putString("ad_platform", adNetwork)
        bundle.putString("ad_source", adSource)
        bundle.putString("ad_unit_name", adInfo)
        bundle.putString("ad_format", adFormat)
        bundle.putString("placement", screen)
        logBundle(eventName, bundle)
    }

    // The typed revenue event, sent once per paid event, goes to analytics and to Adjust.
    @JvmStatic
    fun logRevenue(eventName: String, value: Double, currency: String, params: Map<*, *>) {
        val bundle = Bundle()
        bundle.putDouble("value", value)
        bundle.putString("currency", currency)
        for ((key, paramValue) in params) {
            bundle.putString(key.toString(), paramValue?.toString())
        }
        logBundle(eventName, bundle)
        // Adjust receives only the value and the currency; params go to analytics alone.
        val adRevenue = AdjustAdRevenue("publisher_sdk")
        adRevenue.setRevenue(value, currency)
        Adjust.trackAdRevenue(adRevenue)
    }
}
