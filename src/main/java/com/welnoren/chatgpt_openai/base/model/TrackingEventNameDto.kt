/*
 * Lists tracking event names, each constant carrying its lowercase snake_case string in value.
 */
package com.welnoren.chatgpt_openai.base.model

enum class TrackingEventNameDto(val value: String) {
    AD_STATUS("ad_status"),
    FLOW_START("flow_start"),
    AD_TRACK("ad_track"),
    TRACKING_OPEN_ADS("tracking_open_ads"),
    FLOW_IN_APP("flow_in_app"),
    FLOW_CUSTOM_FIRST_ADS_INTER("flow_custom_first_ads_inter"),
    /**
     * The value is app_start_track, which is not a lowercase copy of the constant name, so match
     * events by value.
     */
    START_APP_TIME("app_start_track"),
    LOAD_OPEN_TIME("load_open_time"),
    SDK_VERSION("sdk_version"),
    PREMIUM_TRACK("premium_track"),
    PURCHASE_SDK_EVENT("purchase_sdk_event"),
    NOTIFY_SALE("notify_sale"),
    NOTIFY_FREE_CHAT("notify_free_chat"),
    NOTIFY_DAILY("notify_daily")
}
