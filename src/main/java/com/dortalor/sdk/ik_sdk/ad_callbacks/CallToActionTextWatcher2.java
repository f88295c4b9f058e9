/*
 * Copies text typed into a button onto the IkmWALF's square call-to-action view, acting only when
 * the text changes.
 */
package com.dortalor.sdk.ik_sdk.ad_callbacks;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import com.dortalor.android.sdk.widgets.IkmWALF;

public final class CallToActionTextWatcher2 implements TextWatcher {
    public final IkmWALF walf;

    public CallToActionTextWatcher2(IkmWALF walf) {
        this.walf = walf;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // No action needed
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The view is fetched on each change and skipped when null; only the text is copied.
        TextView calltoActionViewSquare = walf.getCallToActionViewSquare();
        if (calltoActionViewSquare != null) {
            calltoActionViewSquare.setText(s);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        // No action needed
    }
}
