package app.ui.util

import com.dortalor.android.sdk.data.dto.pub.IKBillingError

/**
 * Receives one product's details (its price) or the billing error.
 */
interface ProductDetailsCallback<T> {
    fun onSuccess(result: T)

    fun onError(error: IKBillingError)
}
