package com.dortalor.sdk.ik_sdk.session

/** The listener RegisterListenerTask hands the process lifecycle observer. */
class LifecycleListener : ConfigListener
