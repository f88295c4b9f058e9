package com.dortalor.sdk.ik_sdk.ad_callbacks;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import com.dortalor.android.sdk.widgets.IkmWALF;

/**
 * Mirrors text set on the hidden call-to-action button onto the portrait (Por2) layout's visible
 * call-to-action view, so the ad network's label shows there (as CallToActionTextWatcher2 does for
 * the square layout).
 */
public final class CallToActionTextWatcher1 implements TextWatcher {
    public final IkmWALF walf;

    public CallToActionTextWatcher1(IkmWALF walf) {
        this.walf = walf;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        TextView callToActionViewPor2 = walf.getCallToActionViewPor2();
        if (callToActionViewPor2 != null) {
            callToActionViewPor2.setText(s);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
