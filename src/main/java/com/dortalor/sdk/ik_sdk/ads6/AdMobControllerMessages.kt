package com.dortalor.sdk.ik_sdk.ads6

/** The log text of the AdMob native controller, as DtoMappingCallable's index 12 logs it. */
internal object AdMobControllerMessages {
    @JvmStatic
    fun describeController(controller: AdMobController) = "${controller.getPlacementKey()} ${controller.getAdType()}"
}
