/*
 * A text view for one option pair that remembers the offered product for the buy step and shows
 * selection through isSelected. When both products match it reads "p1: 4". Otherwise the second is
 * added, as "p1: 4 (p2: 8)".
 */
package com.welnoren.chatgpt_openai.feature.premium.new_iap.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.welnoren.chatgpt_openai.base.model.IapModel

/** One premium option: its product and price, and the price it is set against. */
class LayoutOptionIap @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {
    var dataIap: IapModel? = null
        private set

    fun bind(option: Pair<IapModel, IapModel>, selected: Boolean) {
        dataIap = option.first
        isSelected = selected
        val compare = option.second
        text = if (compare.productId == option.first.productId) "${option.first.productId}: ${option.first.price}"
        else "${option.first.productId}: ${option.first.price} (${compare.productId}: ${compare.price})"
    }
}
