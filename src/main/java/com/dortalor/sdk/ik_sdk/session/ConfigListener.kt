package com.dortalor.sdk.ik_sdk.session

/** What the process lifecycle observer is handed at registration. */
interface ConfigListener
