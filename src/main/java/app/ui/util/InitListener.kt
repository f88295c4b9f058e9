package app.ui.util

import com.dortalor.android.sdk.data.dto.pub.IKBillingError

/**
 * Hears when the billing connection is ready or failed to start.
 */
interface InitListener {
    fun onInitialized()

    fun onInitError(error: IKBillingError)
}
