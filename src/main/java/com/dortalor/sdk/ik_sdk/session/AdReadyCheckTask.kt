@file:Suppress("FunctionName")

package com.dortalor.sdk.ik_sdk.session

import app.ui.util.AdSwitch

/** Whether the app lets ads show now (AdSwitch.enableShowAds); AdEligibilityCheck's first check. */
internal fun AdReadyCheckTask(): Boolean = AdSwitch.enableShowAds
