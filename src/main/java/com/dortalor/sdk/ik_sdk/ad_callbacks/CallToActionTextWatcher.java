/*
 * Text watcher that copies every text change onto the call-to-action view of an ad layout. The
 * before-change and after-change hooks do nothing.
 */
package com.dortalor.sdk.ik_sdk.ad_callbacks;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import com.dortalor.android.sdk.widgets.IkmWidgetAdLayout;

public final class CallToActionTextWatcher implements TextWatcher {
    public final IkmWidgetAdLayout layout;

    public CallToActionTextWatcher(IkmWidgetAdLayout ikmWidgetAdLayout) {
        this.layout = ikmWidgetAdLayout;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // Looked up on each change, so a view swapped into the layout later is still updated. If
        // the layout has no such view, the change is ignored.
        TextView callToActionView = this.layout.getCallToActionView();
        if (callToActionView != null) {
            callToActionView.setText(charSequence);
        }
    }
}
