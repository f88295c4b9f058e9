package app.ui.util

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/** View helpers the app's screens call. */
fun View.hideView() {
    visibility = View.GONE
}

fun View.showView() {
    visibility = View.VISIBLE
}

fun View.setOnClick(action: (View) -> Unit) {
    setOnClickListener { action(it) }
}

/** Inflates the bound layout [layoutRes] for a row of this list. */
fun ViewGroup.inflateBinding(layoutRes: Int): ViewDataBinding =
    DataBindingUtil.inflate(LayoutInflater.from(context), layoutRes, this, false)
