/*
 * Sale screen with listener type 1 and a PremiumSaleViewModel from ViewModelSwitchFactory id 9.
 * The sale type comes from the intent extra, which is null when start was not used, and goes to
 * loadSale before loadPrices. loadPrices reads the options present at call time, so that order
 * decides which products get prices. runPremiumSaleStartJob then runs in the activity's scope. A
 * finished purchase shows its result through onPurchaseCompleted, ignoring both ids.
 */
package com.welnoren.chatgpt_openai.feature.premium.sale

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import app.ui.util.SingletonComponentImpl
import app.ui.util.ViewModelSwitchFactory
import app.ui.util.runPremiumSaleStartJob
import com.welnoren.chatgpt_openai.MyApp
import com.welnoren.chatgpt_openai.feature.premium.BasePremiumActivity
import kotlinx.coroutines.launch

/** The sale screen: the options of the remote config's sale, each against its full price. */
class PremiumSaleIapActivity : BasePremiumActivity() {
    override val viewModel: PremiumSaleViewModel by viewModels {
        viewModelFactory { initializer { val component = (application as MyApp).generatedComponent() as SingletonComponentImpl; ViewModelSwitchFactory(component, component.appModule, 9).get() as PremiumSaleViewModel } }
    }

    override val listenerType = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val billing = MyApp.instance.billing
        viewModel.loadSale(intent.getStringExtra(KEY_SALE_TYPE))
        viewModel.loadPrices(billing)
        lifecycleScope.launch { runPremiumSaleStartJob(this@PremiumSaleIapActivity) }
    }

    suspend fun handleSaleIapPurchase(productId: String, purchaseId: String) = onPurchaseCompleted()

    companion object {
        // The extra key that start writes and onCreate reads.
        const val KEY_SALE_TYPE = "key_sale_type"

        /** Opens the sale screen for sale [type] (old, new, super or halloween). */
        fun start(context: Context, type: String) {
            context.startActivity(Intent(context, PremiumSaleIapActivity::class.java).putExtra(KEY_SALE_TYPE, type))
        }
    }
}
