/*
 * Premium screen with listener type 0 and a view model from ViewModelSwitchFactory id 10. onCreate
 * runs collectPremiumIapState while the screen is at least STARTED, then asks billing for the
 * price of each distinct product in the current options. A finished purchase goes through
 * handleNewIapPurchase, which ignores both ids and shows the result from onPurchaseCompleted.
 * start opens the screen with the source screen's name as an extra.
 */
package com.welnoren.chatgpt_openai.feature.premium.new_iap

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import app.ui.util.ScreenIds
import app.ui.util.SingletonComponentImpl
import app.ui.util.ViewModelSwitchFactory
import app.ui.util.collectPremiumIapState
import com.welnoren.chatgpt_openai.MyApp
import com.welnoren.chatgpt_openai.feature.premium.BasePremiumActivity
import com.welnoren.chatgpt_openai.feature.premium.PremiumViewModel
import kotlinx.coroutines.launch

/** The premium screen: the app's products with the store's prices; choose one and buy. */
class PremiumNewIap2Activity : BasePremiumActivity() {
    override val viewModel: PremiumViewModel by viewModels {
        viewModelFactory { initializer { val component = (application as MyApp).generatedComponent() as SingletonComponentImpl; ViewModelSwitchFactory(component, component.appModule, 10).get() as PremiumViewModel } }
    }

    override val listenerType = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val billing = MyApp.instance.billing
        // repeatOnLifecycle cancels the collection on stop and starts it again on each start.
        lifecycleScope.launch { repeatOnLifecycle(Lifecycle.State.STARTED) { collectPremiumIapState(this@PremiumNewIap2Activity) } }
        viewModel.loadPrices(billing)
    }

    suspend fun handleNewIapPurchase(productId: String, purchaseId: String) = onPurchaseCompleted()

    companion object {
        /** Opens the premium screen; [source] names the screen it is opened from. */
        fun start(context: Context, source: String) {
            context.startActivity(Intent(context, PremiumNewIap2Activity::class.java).putExtra(ScreenIds.KEY_FROM_SCREEN, source))
        }
    }
}
