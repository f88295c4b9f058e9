package com.dortalor.sdk.ik_sdk.controller

import app.ui.util.CompletedSignal
import app.ui.util.UserPropertiesCallback
import com.dortalor.android.sdk.data.dto.pub.IKError
import com.dortalor.sdk.ik_sdk.listener.ConfigFailListener
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Adapts a nullable properties callback to the config-fail listener; a null callback makes
 * failures silent.
 */
class UiLaunchCallback(private val callback: UserPropertiesCallback?) : ConfigFailListener {
    override fun loadData() {
        // Loads the user properties on the UI scope under its own supervisor job
        CompletedSignal.mUiScope.launch(SupervisorJob()) {
            loadUserProperties(callback);
        };
    }

    /**
     * Forwards the error unchanged, including null, to the wrapped callback if present.
     */
    override fun onFail(e: IKError?) {
        callback?.onFail(e);
    }
}
