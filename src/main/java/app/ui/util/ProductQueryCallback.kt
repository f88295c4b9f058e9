package app.ui.util

import com.dortalor.android.sdk.billing.dto.SdkProductDetails

/**
 * The SDK's name for a [ProductDetailsCallback] of one product.
 */
interface ProductQueryCallback : ProductDetailsCallback<SdkProductDetails?>
