/*
 * Holds the shared premium screen. Subclasses supply the view model and the listener type and feed
 * option pairs into handleDataIap. Each option row records its index as the choice and tells the
 * view model. buy reads the product bound to the chosen row and starts the app's billing purchase.
 * PremiumIapListener handles the purchase callbacks, except failure, which only shows the not-paid
 * text. Subclasses call onPurchaseCompleted after a purchase to show the result.
 */
package com.welnoren.chatgpt_openai.feature.premium

import android.os.Bundle
import android.view.ViewGroup
import app.ui.util.PremiumIapListener
import app.ui.util.PremiumPrefs
import app.ui.util.PurchaseListener
import com.chatbot.ai.aichat.openaibot.chat.R
import com.dortalor.android.sdk.data.dto.pub.IKBillingError
import com.welnoren.chatgpt_openai.MyApp
import com.welnoren.chatgpt_openai.base.BaseActivity
import com.welnoren.chatgpt_openai.base.model.IapModel
import com.welnoren.chatgpt_openai.feature.premium.new_iap.widget.LayoutOptionIap

/** What the premium screens share: the option list, the buy button and the purchase's outcome. */
abstract class BasePremiumActivity : BaseActivity() {
    abstract val viewModel: PremiumViewModel

    /** The type PremiumIapListener casts this screen by (0 new IAP, 1 sale). */
    protected abstract val listenerType: Int

    lateinit var mBinding: PremiumIapBinding
    var indexSelected = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = PremiumIapBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        mBinding.ivClose.setOnClickListener { finish() }
        mBinding.btnBuy.setOnClickListener { buy() }
    }

    /** Shows [options], one LayoutOptionIap each; a tap chooses it. */
    fun handleDataIap(options: List<Pair<IapModel, IapModel>>) {
        val layout = mBinding.layoutOptions
        // Reuses rows: with 3 rows and 2 options the last is removed, and with 1 row and 3 options
        // rows 1 and 2 are added. Each click listener keeps the index it was created with.
        while (layout.childCount > options.size) layout.removeViewAt(layout.childCount - 1)
        while (layout.childCount < options.size) {
            val index = layout.childCount
            layout.addView(LayoutOptionIap(this).apply {
                setPadding(24, 24, 24, 24)
                setOnClickListener {
                    indexSelected = index
                    viewModel.select(index)
                }
            }, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        options.forEachIndexed { i, option -> (layout.getChildAt(i) as LayoutOptionIap).bind(option, i == indexSelected) }
    }

    /** The buy button names the chosen option's price. */
    fun updateButtonStatus(iap: IapModel) {
        mBinding.btnBuy.text = getString(R.string.premium_buy, iap.price)
    }

    private fun buy() {
        // If indexSelected points past the rows, or the row has no product yet, the lookup yields
        // null and the default product is bought.
        val iap = (mBinding.layoutOptions.getChildAt(indexSelected) as? LayoutOptionIap)?.dataIap ?: IapModel.defaultIap
        mBinding.tvStatus.text = ""
        viewModel.tracker.track("premium_buy_${iap.productId}")
        MyApp.instance.billing.purchase(this, iap.productId, object : PurchaseListener by PremiumIapListener(this, listenerType) {
            override fun onBillingFailed(error: IKBillingError) {
                mBinding.tvStatus.text = getString(R.string.premium_not_paid)
            }
        })
    }

    /** After a completed purchase the premium gate follows the SDK; the screen says which. */
    protected suspend fun onPurchaseCompleted() {
        // The status text follows the boolean that PremiumPrefs.refresh returns.
        mBinding.tvStatus.text = getString(if (PremiumPrefs.refresh()) R.string.premium_done else R.string.premium_not_paid)
    }
}
