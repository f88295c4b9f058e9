/*
 * Takes billing callbacks for a premium screen and acts only on completed purchases; every other
 * callback does nothing. The type given at construction decides the cast: 0 treats the activity as
 * the new-IAP screen, and any other value treats it as the sale screen.
 */
package app.ui.util

import androidx.lifecycle.lifecycleScope
import com.welnoren.chatgpt_openai.base.BaseActivity
import com.welnoren.chatgpt_openai.feature.premium.new_iap.PremiumNewIap2Activity
import com.welnoren.chatgpt_openai.feature.premium.sale.PremiumSaleIapActivity
import com.dortalor.android.sdk.data.dto.pub.IKBillingError
import kotlinx.coroutines.launch

class PremiumIapListener(
    private val activity: BaseActivity, private val type: Int
) : PurchaseListener {
    override fun onBillingInitialized() = Unit

    override fun onPurchaseHistoryRestored() = Unit

    override fun onPurchaseStarted() = Unit

    override fun onPurchaseCompleted(productId: String, purchaseId: String) {
        when (type) {
            0 -> {
                val newIapActivity = activity as PremiumNewIap2Activity
                // The handler runs in the activity's lifecycle scope, so it is cancelled if the
                // activity is destroyed first.
                newIapActivity.lifecycleScope.launch {
                    newIapActivity.handleNewIapPurchase(productId, purchaseId)
                }
            }

            else -> {
                val saleActivity = activity as PremiumSaleIapActivity
                saleActivity.lifecycleScope.launch {
                    saleActivity.handleSaleIapPurchase(productId, purchaseId)
                }
            }
        }
    }

    override fun onBillingFailed(error: IKBillingError) = Unit
}
