/*
 * After a product-details lookup succeeds, builds a price text and writes it into the matching
 * side of each product pair in the view model's IAP state; errors are ignored.
 */
package app.ui.util

import com.welnoren.chatgpt_openai.feature.premium.PremiumViewModel
import com.dortalor.android.sdk.billing.dto.SdkProductDetails
import com.dortalor.android.sdk.data.dto.pub.IKBillingError
import kotlinx.coroutines.flow.update

class PriceUpdateCallback(
    private val viewModel: PremiumViewModel, private val productId: String
) : ProductDetailsCallback<SdkProductDetails?> {
    override fun onSuccess(result: SdkProductDetails?) {
        // Without a price text, build one from the raw value and currency
        val priceText = result?.priceText ?: run {
            // A null result falls back to 0.0, and the formatted value is followed by a space and
            // the currency.
            val priceValue = result?.priceValue ?: 0.0
            val currency = result?.currency ?: ""
            "${ListUtils.formatPrice(priceValue)} $currency"
        }
        val updated = viewModel.dataIap.value.map { (i1, i2) ->
            when (productId) {
                // The first member is checked first, so if both share the id only it gets the
                // price; pairs matching neither stay unchanged.
                i1.productId -> {
                    i1.copy(
                        price = priceText
                    ) to i2
                }

                i2.productId -> {
                    i1 to i2.copy(
                        price = priceText
                    )
                }

                else -> {
                    i1 to i2
                }
            }
        }
        viewModel._dataIap.update { updated }
    }

    override fun onError(error: IKBillingError) = Unit
}
